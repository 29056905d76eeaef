package com.quavivia.v2.domain.reviews.use_case

import com.quavivia.v2.domain.reviews.model.Review
import com.quavivia.v2.domain.reviews.repository.ReviewRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetReviewUseCase(private val reviewRepository: ReviewRepository) {
    /** The product's reviews in the sort order, on the main thread. */
    fun execute(productId: String, sort: String): Single<List<Review>> =
        reviewRepository.getReviews(productId, sort).observeOn(AndroidSchedulers.mainThread())
}
