package com.quavivia.v2.data.source.api.promotions.client

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.domain.promotions.model.Offer
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface OfferApiService {
    /** ids is a comma-separated list; without it, every offer that has not ended. */
    @GET("/offers")
    fun getOffers(@Query("ids") ids: String?): Call<ResponseBodyWrapper<List<Offer>>>

    @GET("/offers/store")
    fun getStoreOffers(@Query("storeNumber") storeNumber: String): Call<ResponseBodyWrapper<List<Offer>>>
}
