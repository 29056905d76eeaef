package com.quavivia.v2.data.source.api.reviews.client

import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.reviews.entity.ProductSummariesResponseBody
import com.quavivia.v2.data.source.api.reviews.entity.ProductSummaryApiEntity
import io.reactivex.rxjava3.core.Single

class ReviewsApiClient(private val apiService: ReviewsApiService) {
    fun getProductSummaries(productIds: List<String>): Single<List<ProductSummaryApiEntity>> {
        return Single.create<ProductSummariesResponseBody> { emitter ->
            apiService.getProductSummaries(productIds.joinToString(",")).enqueue(SingleCallback(emitter))
        }.map { it.summaries }
    }
}
