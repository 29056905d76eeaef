package com.quavivia.v2.data.source.api.tireshopping.client

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.domain.tireshopping.model.Tire
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TireShoppingApiService {
    @GET("/tires/search")
    fun searchTires(
        @Query("year") year: String, @Query("make") make: String, @Query("model") model: String, @Query("trim") trim: String,
        @Query("storeNumber") storeNumber: String
    ): Call<ResponseBodyWrapper<List<Tire>>>
}
