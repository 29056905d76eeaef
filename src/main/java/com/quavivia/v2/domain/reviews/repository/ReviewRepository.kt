package com.quavivia.v2.domain.reviews.repository

import com.quavivia.v2.domain.store.model.Store
import com.quavivia.v2.domain.reviews.model.ProductSummary
import com.quavivia.v2.domain.reviews.model.Review
import io.reactivex.rxjava3.core.Single

interface ReviewRepository {
    /** The stores, each with its review summary attached. */
    fun getProductSummaryForMap(stores: List<Store>): Single<List<Store>>

    /** The item of the given ReviewType ordinal, with its review summary attached. */
    fun <T : Any> getProductSummary(typedItem: Pair<Int, T>): Single<T>

    /** The product's reviews, sorted by the key. */
    fun getReviews(productId: String, sort: String): Single<List<Review>>

    /** The review summaries of the stores, their numbers separated by commas. */
    fun getProductSummary(storeNumbers: String): Single<List<ProductSummary>>
}
