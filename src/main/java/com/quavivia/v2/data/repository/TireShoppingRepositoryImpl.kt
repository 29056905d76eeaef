/*
 * Holds the current vehicle and store for tire searches and caches the last search result.
 * Filtering, sub-filter lists and lookups by id run in memory on that cache, while quotes, carts
 * and checkout go to TireShoppingApiService. Callers call updateTireShoppingInfo first, then
 * getAllTires. Until a search succeeds the cache is empty: local queries return nothing, and
 * getTire fails.
 */
package com.quavivia.v2.data.repository

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.tireshopping.client.TireShoppingApiService
import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.domain.tireshopping.model.TireDetail
import com.quavivia.v2.domain.tireshopping.model.TireQuoteCart
import com.quavivia.v2.domain.tireshopping.model.TireQuoteData
import com.quavivia.v2.domain.tireshopping.model.TireQuoteProduct
import com.quavivia.v2.domain.tireshopping.model.TireShoppingBillingInformation
import com.quavivia.v2.domain.tireshopping.model.TireSortByOptionType
import com.quavivia.v2.domain.tireshopping.model.TireSubFilter
import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import retrofit2.Call

/** Tire searches on the backend; filters, sub-filters and lookups by id work on the last search's tires. */
class TireShoppingRepositoryImpl(private val apiService: TireShoppingApiService) : TireShoppingRepository {
    /**
     * Year, make and model in one space-separated string, split in getAllTires.
     */
    private var ymm = ""
    private var trim = ""
    private var storeNumber = ""
    /**
     * Replaced only when getAllTires succeeds; a failed search leaves the previous result in
     * place.
     */
    private var lastTires = listOf<Tire>()

    /**
     * The fields are set when the Completable is subscribed, not when this method is called.
     */
    override fun updateTireShoppingInfo(ymm: String, trim: String, storeNumber: String): Completable = Completable.fromAction {
        this.ymm = ymm
        this.trim = trim
        this.storeNumber = storeNumber
    }

    /**
     * The lambda runs at subscription, so it reads whatever ymm, trim and storeNumber hold at that
     * moment.
     */
    override fun getAllTires(): Single<List<Tire>> = call {
        // Splits into at most three parts and pads the list to three. "2020 Ford Transit Connect"
        // gives 2020, Ford and "Transit Connect", so a multi-word model stays whole. A year alone
        // leaves make and model empty.
        val (year, make, model) = (ymm.split(" ", limit = 3) + listOf("", "", "")).take(3)
        apiService.searchTires(year, make, model, trim, storeNumber)
    }.doOnSuccess { lastTires = it }

    /**
     * Filters the cached search in memory. A criterion is skipped when its list is empty; the
     * price limit is skipped when priceRange is zero or less.
     */
    override fun getTires(
        frontTire: Boolean,
        rearTire: Boolean,
        matchedSetTire: Boolean,
        rimSizeFilter: Boolean,
        priceRange: Int,
        selectedTireBrandFilterList: List<String>,
        selectedTireTypeSelectedList: List<String>,
        selectedTireSizeSelectedList: List<String>,
        selectedMileageWarrantySelectedList: List<String>
    ): Single<List<Tire>> = Single.fromCallable {
        lastTires.filter { tire ->
            val position = when {
                // The first true flag wins, so a matched-set request ignores the front and rear
                // flags. Front and rear exclude matched-set tires. With no flag set, every
                // position passes.
                matchedSetTire -> tire.tireMatchedSet
                frontTire -> tire.tireFront && !tire.tireMatchedSet
                rearTire -> tire.tireRear && !tire.tireMatchedSet
                else -> true
            }
            fun List<String>.allows(value: String) = isEmpty() || value in this
            // Size passes when either the front or the rear size is selected. Mileage is compared
            // as text, so selections must match the form mileage.toString() produces.
            position && (priceRange <= 0 || tire.tireOrderPrice <= priceRange) && selectedTireBrandFilterList.allows(tire.brand) &&
                selectedTireTypeSelectedList.allows(tire.type) &&
                (selectedTireSizeSelectedList.isEmpty() || tire.frontSize in selectedTireSizeSelectedList || tire.rearSize in selectedTireSizeSelectedList) &&
                selectedMileageWarrantySelectedList.allows(tire.mileage.toString())
        }
    }

    /**
     * Blank values are dropped and duplicates removed. Values are sorted as strings, so 100000
     * comes before 60000. Categories follow in the order brand, type, size, mileage, and one list
     * is emitted.
     */
    override fun getTiresSubFilters(): Flowable<List<TireSubFilter>> = Flowable.fromCallable {
        fun values(category: TireSubFilter.Category, value: (Tire) -> List<String>) =
            lastTires.flatMap(value).filter { it.isNotEmpty() }.distinct().sorted().map { TireSubFilter(category, it) }
        values(TireSubFilter.Category.BRAND) { listOf(it.brand) } + values(TireSubFilter.Category.TYPE) { listOf(it.type) } +
            values(TireSubFilter.Category.SIZE) { listOf(it.frontSize, it.rearSize) } +
            values(TireSubFilter.Category.MILEAGE_WARRANTY) { listOf(it.mileage.toString()) }
    }

    override fun getTireSortByOptions(): Single<List<TireSortByOptionType>> = Single.just(TireSortByOptionType.values().toList())

    /**
     * Keeps the order of tireIds and repeats a tire for a repeated id. Ids that are not in the
     * cache are skipped without error.
     */
    override fun getTiresById(tireIds: List<Int>): Flowable<List<Tire>> =
        Flowable.fromCallable { tireIds.mapNotNull { id -> lastTires.find { it.id == id } } }

    /**
     * first throws NoSuchElementException when the id is not cached, and fromCallable delivers
     * that as an error.
     */
    override fun getTire(tireId: Int): Single<Tire> = Single.fromCallable { lastTires.first { it.id == tireId } }

    override fun getProductDetails(brand: String, tireName: String): Single<TireDetail> = call { apiService.getProductDetails(brand, tireName) }

    override fun getTireQuoteInfo(
        zipCode: String, storeNumber: String, frontArticleNumber: Int, frontInventory: Int, frontQuantity: Int, driveGuard: Boolean,
        brand: String, tireName: String, tpms: Boolean, year: String, make: String, model: String, trim: String
    ): Single<TireQuoteData> = call {
        // Single-set quote: the three rear arguments are sent as null.
        apiService.getQuote(zipCode, storeNumber, frontArticleNumber, frontInventory, frontQuantity, null, null, null, driveGuard, brand, tireName, tpms,
            year, make, model, trim)
    }

    override fun getMatchedTireQuoteInfo(
        zipCode: String, storeNumber: String, frontArticleNumber: Int, rearArticleNumber: Int, frontInventory: Int, rearInventory: Int,
        frontQuantity: Int, rearQuantity: Int, driveGuard: Boolean, brand: String, tireName: String, tpms: Boolean, year: String,
        make: String, model: String, trim: String
    ): Single<TireQuoteData> = call {
        // Matched set: front and rear article numbers, inventories and quantities are all sent.
        apiService.getQuote(zipCode, storeNumber, frontArticleNumber, frontInventory, frontQuantity, rearArticleNumber, rearInventory, rearQuantity,
            driveGuard, brand, tireName, tpms, year, make, model, trim)
    }

    override fun createCart(
        cartGuid: String, frontTireCode: String, frontTireQuantity: Int, frontTireInventory: Int, rearTireCode: String?, rearTireQuantity: Int?,
        rearTireInventory: Int?
    ): Single<TireQuoteCart> = call {
        apiService.createCart(mapOf("cartGuid" to cartGuid, "frontTireCode" to frontTireCode, "frontTireQuantity" to frontTireQuantity,
            "frontTireInventory" to frontTireInventory, "rearTireCode" to rearTireCode, "rearTireQuantity" to rearTireQuantity,
            "rearTireInventory" to rearTireInventory))
    }

    override fun getCartAddOns(cartGuid: String): Single<List<TireQuoteProduct>> = call { apiService.getCartAddOns(cartGuid) }

    override fun addCartAddOn(cartGuid: String, productCode: String): Single<TireQuoteCart> =
        call { apiService.addCartAddOn(mapOf("cartGuid" to cartGuid, "productCode" to productCode)) }

    override fun removeCartAddOn(cartGuid: String, productCode: String): Single<TireQuoteCart> =
        call { apiService.removeCartAddOn(mapOf("cartGuid" to cartGuid, "productCode" to productCode)) }

    /**
     * Sends the cart, email and billing address, then returns the checkoutId entry. getValue
     * throws when that key is absent, and map turns this into an error.
     */
    override fun getCartCheckoutId(cartGuid: String, userEmail: String, billingInformation: TireShoppingBillingInformation): Single<String> = call {
        apiService.checkout(billingInformation.run {
            mapOf("cartGuid" to cartGuid, "email" to userEmail, "addressLine1" to addressLine1, "addressLine2" to addressLine2, "city" to city,
                "state" to state, "zipCode" to zipCode)
        })
    }.map { it.getValue("checkoutId") }

    /**
     * Returns the orderNumber entry and fails the same way as checkout when the key is missing.
     */
    override fun placeCartOrder(cartGuid: String, appointmentId: String, appointmentDate: String, checkoutId: String): Single<String> = call {
        apiService.placeOrder(mapOf("cartGuid" to cartGuid, "appointmentId" to appointmentId, "appointmentDate" to appointmentDate, "checkoutId" to checkoutId))
    }.map { it.getValue("orderNumber") }

    /**
     * Single.create defers the request until subscription, and each subscriber sends its own.
     * SingleCallback emits the unwrapped data or an ApiException.
     */
    private fun <T : Any> call(request: () -> Call<ResponseBodyWrapper<T>>): Single<T> =
        Single.create { emitter -> request().enqueue(SingleCallback(emitter)) }
}
