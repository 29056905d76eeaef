/*
 * Retrofit declarations of the review calls: rating summaries for several products at once, one
 * product's reviews in a chosen sort, the review form template, and posting a review. Each method
 * returns an unexecuted Call whose body Gson parses into ResponseBodyWrapper.
 */
package com.quavivia.v2.data.source.api.reviews.client

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.data.source.api.reviews.entity.ProductSummariesResponseBody
import com.quavivia.v2.domain.reviews.model.PowerReviewTemplate
import com.quavivia.v2.domain.reviews.model.Review
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths start with a slash, so Retrofit resolves them from the base URL's host root and drops any
 * path the base URL has.
 */
interface ReviewsApiService {
    /** productIds is a comma-separated list. */
    @GET("/reviews/summaries")
    fun getProductSummaries(
        @Query("productIds") productIds: String
    ): Call<ResponseBodyWrapper<ProductSummariesResponseBody>>

    @GET("/reviews")
    fun getReviews(@Query("productId") productId: String, @Query("sort") sort: String): Call<ResponseBodyWrapper<List<Review>>>

    @GET("/reviews/template")
    fun getReviewTemplate(@Query("productId") productId: String): Call<ResponseBodyWrapper<PowerReviewTemplate>>

    /** body: productId, blackBox, and fields as key to value. */
    @POST("/reviews")
    fun submitReview(@Body body: Map<String, @JvmSuppressWildcards Any>): Call<ResponseBodyWrapper<Map<String, Any>>>
}
