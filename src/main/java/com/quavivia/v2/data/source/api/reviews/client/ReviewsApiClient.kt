/*
 * Wraps ReviewsApiService calls as Singles; each request is sent on subscription and unwrapped
 * from the envelope by SingleCallback.
 */
package com.quavivia.v2.data.source.api.reviews.client

import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.reviews.entity.ProductSummariesResponseBody
import com.quavivia.v2.data.source.api.reviews.entity.ProductSummaryApiEntity
import com.quavivia.v2.domain.reviews.model.PowerReviewTemplate
import com.quavivia.v2.domain.reviews.model.Review
import io.reactivex.rxjava3.core.Single

class ReviewsApiClient(private val apiService: ReviewsApiService) {
    fun getReviews(productId: String, sort: String): Single<List<Review>> =
        Single.create { emitter -> apiService.getReviews(productId, sort).enqueue(SingleCallback(emitter)) }

    /**
     * Fetches the template by product id; null data fails as ApiException.
     */
    fun getReviewTemplate(productId: String): Single<PowerReviewTemplate> =
        Single.create { emitter -> apiService.getReviewTemplate(productId).enqueue(SingleCallback(emitter)) }

    /**
     * Nests the fields map inside the body next to productId and blackBox; the answer is an
     * untyped map.
     */
    fun submitReview(productId: String, blackBox: String, fields: Map<String, String>): Single<Map<String, Any>> = Single.create { emitter ->
        apiService.submitReview(mapOf("productId" to productId, "blackBox" to blackBox, "fields" to fields)).enqueue(SingleCallback(emitter))
    }

    /**
     * Joins the ids with commas, so a and b become "a,b", then reduces the unwrapped body to its
     * summaries list.
     */
    fun getProductSummaries(productIds: List<String>): Single<List<ProductSummaryApiEntity>> {
        return Single.create<ProductSummariesResponseBody> { emitter ->
            apiService.getProductSummaries(productIds.joinToString(",")).enqueue(SingleCallback(emitter))
        }.map { it.summaries }
    }
}
