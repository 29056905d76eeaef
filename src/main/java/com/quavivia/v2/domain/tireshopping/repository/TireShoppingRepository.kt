package com.quavivia.v2.domain.tireshopping.repository

import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.domain.tireshopping.model.TireDetail
import com.quavivia.v2.domain.tireshopping.model.TireQuoteCart
import com.quavivia.v2.domain.tireshopping.model.TireQuoteData
import com.quavivia.v2.domain.tireshopping.model.TireQuoteProduct
import com.quavivia.v2.domain.tireshopping.model.TireShoppingBillingInformation
import com.quavivia.v2.domain.tireshopping.model.TireSortByOptionType
import com.quavivia.v2.domain.tireshopping.model.TireSubFilter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface TireShoppingRepository {
    /** Keeps the vehicle ("year make model"), its trim and the store the searches are for. */
    fun updateTireShoppingInfo(ymm: String, trim: String, storeNumber: String): Completable

    /** Searches the tires for the kept vehicle at the kept store. */
    fun getAllTires(): Single<List<Tire>>

    /** The last search's tires that pass the filters; an empty list of values lets all through. */
    fun getTires(
        frontTire: Boolean,
        rearTire: Boolean,
        matchedSetTire: Boolean,
        rimSizeFilter: Boolean,
        priceRange: Int,
        selectedTireBrandFilterList: List<String>,
        selectedTireTypeSelectedList: List<String>,
        selectedTireSizeSelectedList: List<String>,
        selectedMileageWarrantySelectedList: List<String>
    ): Single<List<Tire>>

    /** The brands, types, sizes and mileage warranties of the last search's tires. */
    fun getTiresSubFilters(): Flowable<List<TireSubFilter>>

    fun getTireSortByOptions(): Single<List<TireSortByOptionType>>

    fun getTiresById(tireIds: List<Int>): Flowable<List<Tire>>

    /** A tire of the last search. */
    fun getTire(tireId: Int): Single<Tire>

    fun getProductDetails(brand: String, tireName: String): Single<TireDetail>

    fun getTireQuoteInfo(
        zipCode: String, storeNumber: String, frontArticleNumber: Int, frontInventory: Int, frontQuantity: Int, driveGuard: Boolean,
        brand: String, tireName: String, tpms: Boolean, year: String, make: String, model: String, trim: String
    ): Single<TireQuoteData>

    /** A front and rear set quoted as one. */
    fun getMatchedTireQuoteInfo(
        zipCode: String, storeNumber: String, frontArticleNumber: Int, rearArticleNumber: Int, frontInventory: Int, rearInventory: Int,
        frontQuantity: Int, rearQuantity: Int, driveGuard: Boolean, brand: String, tireName: String, tpms: Boolean, year: String,
        make: String, model: String, trim: String
    ): Single<TireQuoteData>

    /** Puts the tires in the cart of that guid, or in a new cart when the guid is empty. */
    fun createCart(
        cartGuid: String, frontTireCode: String, frontTireQuantity: Int, frontTireInventory: Int, rearTireCode: String?, rearTireQuantity: Int?,
        rearTireInventory: Int?
    ): Single<TireQuoteCart>

    fun getCartAddOns(cartGuid: String): Single<List<TireQuoteProduct>>

    fun addCartAddOn(cartGuid: String, productCode: String): Single<TireQuoteCart>

    fun removeCartAddOn(cartGuid: String, productCode: String): Single<TireQuoteCart>

    fun getCartCheckoutId(cartGuid: String, userEmail: String, billingInformation: TireShoppingBillingInformation): Single<String>

    /** Places the order of the cart for the appointment; gives the order number. */
    fun placeCartOrder(cartGuid: String, appointmentId: String, appointmentDate: String, checkoutId: String): Single<String>
}
