/*
 * Creates both review view models from one set of injected use cases, choosing by the requested
 * class. ReviewListViewModel gets the review and sort-option use cases, and SubmitReviewViewModel
 * gets the submit use case. Any other class raises IllegalArgumentException naming it. The
 * unchecked cast holds because each branch builds a class assignable to the one requested.
 */
package com.quavivia.v2.reviews.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.reviews.use_case.GetReviewUseCase
import com.quavivia.v2.domain.reviews.use_case.GetSortOptionsUseCase
import com.quavivia.v2.domain.reviews.use_case.SubmitReviewUseCase

/** Makes the reading and the writing view models of reviews. */
class ReviewViewModelFactory(
    private val getReviewUseCase: GetReviewUseCase,
    private val getSortOptionsUseCase: GetSortOptionsUseCase,
    private val submitReviewUseCase: SubmitReviewUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(ReviewListViewModel::class.java) -> ReviewListViewModel(getReviewUseCase, getSortOptionsUseCase) as T
        modelClass.isAssignableFrom(SubmitReviewViewModel::class.java) -> SubmitReviewViewModel(submitReviewUseCase) as T
        else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
