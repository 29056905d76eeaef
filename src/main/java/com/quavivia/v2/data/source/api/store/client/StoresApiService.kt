/*
 * Declares the Retrofit endpoints for store lookups by zip code, by state and city, by
 * coordinates, or by store number. Every method returns an unexecuted Call whose body is a
 * ResponseBodyWrapper around the store payload; StoresApiClient enqueues the call and converts it
 * into a Single.
 */
package com.quavivia.v2.data.source.api.store.client

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.data.source.api.store.entity.StoreApiEntity
import com.quavivia.v2.data.source.api.store.util.StoresResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface StoresApiService {
    /**
     * The leading slash makes Retrofit resolve each path from the host root, dropping any path
     * part of the base URL.
     */
    @GET("/bsro/services/store/location/get-list-by-zip")
    fun getStoresByZipCode(
        @Query("zipCode") zipCode: String
    ): Call<ResponseBodyWrapper<StoresResponseBody>>

    @GET("/bsro/services/store/location/get-list-state-city")
    fun getStoresByStateCity(
        @Query("state") state: String,
        @Query("city") city: String
    ): Call<ResponseBodyWrapper<StoresResponseBody>>

    @GET("/bsro/services/store/location/get-list-by-lat-lng")
    fun getStoresByLatLng(
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double,
        @Query("storeCount") storeCount: Int
    ): Call<ResponseBodyWrapper<StoresResponseBody>>

    @GET("/bsro/services/store/set-store-by-store-number")
    fun getStoreInfo(
        @Query("storeNumber") storeNumber: String
    ): Call<ResponseBodyWrapper<StoreApiEntity>>
}
