package com.quavivia.v2.data.source.api.reviews.client

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.data.source.api.reviews.entity.ProductSummariesResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ReviewsApiService {
    /** productIds is a comma-separated list. */
    @GET("/reviews/summaries")
    fun getProductSummaries(
        @Query("productIds") productIds: String
    ): Call<ResponseBodyWrapper<ProductSummariesResponseBody>>
}
