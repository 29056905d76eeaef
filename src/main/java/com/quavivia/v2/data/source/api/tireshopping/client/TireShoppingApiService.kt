/*
 * Retrofit declarations of the tire purchase flow: a search for a vehicle at a store, product
 * detail, and a priced quote. Then comes a cart that add-ons are listed for, added to and removed
 * from, followed by checkout and an order. The cart and order calls send untyped maps as JSON
 * bodies, so their callers set the field names. In getQuote, Retrofit leaves a null rear value out
 * of the query string entirely.
 */
package com.quavivia.v2.data.source.api.tireshopping.client

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.domain.tireshopping.model.TireDetail
import com.quavivia.v2.domain.tireshopping.model.TireQuoteCart
import com.quavivia.v2.domain.tireshopping.model.TireQuoteData
import com.quavivia.v2.domain.tireshopping.model.TireQuoteProduct
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TireShoppingApiService {
    @GET("/tires/search")
    fun searchTires(
        @Query("year") year: String, @Query("make") make: String, @Query("model") model: String, @Query("trim") trim: String,
        @Query("storeNumber") storeNumber: String
    ): Call<ResponseBodyWrapper<List<Tire>>>

    @GET("/tires/detail")
    fun getProductDetails(@Query("brand") brand: String, @Query("tireName") tireName: String): Call<ResponseBodyWrapper<TireDetail>>

    /** The rear parameters are null for a quote of one size. */
    @GET("/tires/quote")
    fun getQuote(
        @Query("zipCode") zipCode: String, @Query("storeNumber") storeNumber: String, @Query("frontArticleNumber") frontArticleNumber: Int,
        @Query("frontInventory") frontInventory: Int, @Query("frontQuantity") frontQuantity: Int, @Query("rearArticleNumber") rearArticleNumber: Int?,
        @Query("rearInventory") rearInventory: Int?, @Query("rearQuantity") rearQuantity: Int?, @Query("driveGuard") driveGuard: Boolean,
        @Query("brand") brand: String, @Query("tireName") tireName: String, @Query("tpms") tpms: Boolean, @Query("year") year: String,
        @Query("make") make: String, @Query("model") model: String, @Query("trim") trim: String
    ): Call<ResponseBodyWrapper<TireQuoteData>>

    @POST("/carts")
    fun createCart(@Body cart: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBodyWrapper<TireQuoteCart>>

    @GET("/carts/addons")
    fun getCartAddOns(@Query("cartGuid") cartGuid: String): Call<ResponseBodyWrapper<List<TireQuoteProduct>>>

    /**
     * Adding and removing an add-on both answer with the cart as it stands afterwards.
     */
    @POST("/carts/addons")
    fun addCartAddOn(@Body addOn: Map<String, String>): Call<ResponseBodyWrapper<TireQuoteCart>>

    @POST("/carts/addons/remove")
    fun removeCartAddOn(@Body addOn: Map<String, String>): Call<ResponseBodyWrapper<TireQuoteCart>>

    /**
     * String? values allow null entries in the checkout body; String is final, so no wildcard
     * arises and no suppression is needed.
     */
    @POST("/carts/checkout")
    fun checkout(@Body checkout: Map<String, String?>): Call<ResponseBodyWrapper<Map<String, String>>>

    @POST("/orders")
    fun placeOrder(@Body order: Map<String, String>): Call<ResponseBodyWrapper<Map<String, String>>>
}
