/*
 * Holds review state in private mutable LiveData that is exposed read-only, and runs its work
 * through RxOperation. The list view model loads the sort options, publishes them, and then
 * fetches reviews under the first option; later sorts replace the reviews value. The submit view
 * model fetches a form template for a review, then sends the filled template. Failures of either
 * call go to one error value, and a finished submission goes to an event.
 */
package com.quavivia.v2.reviews.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.domain.reviews.model.Review
import com.quavivia.v2.domain.reviews.use_case.GetReviewUseCase
import com.quavivia.v2.domain.reviews.use_case.GetSortOptionsUseCase
import com.quavivia.v2.domain.reviews.use_case.SubmitReviewUseCase
import com.quavivia.v2.domain.reviews.model.PowerReview
import com.quavivia.v2.domain.reviews.model.PowerReviewTemplate
import com.quavivia.v2.presentation.commons.lifecycle.EventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.MutableEventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/** A product's reviews in the chosen sort order. */
class ReviewListViewModel(private val getReviewUseCase: GetReviewUseCase, private val getSortOptionsUseCase: GetSortOptionsUseCase) : RxViewModel() {
    private val reviews = MutableLiveData<List<Review>>()
    private val sortOptions = MutableLiveData<List<String>>()
    val reviewsLiveData: LiveData<List<Review>> = reviews
    val sortOptionsLiveData: LiveData<List<String>> = sortOptions

    fun load(productId: String) {
        RxOperation.createSingle { getSortOptionsUseCase.execute() }.scopeListen(onNext = {
            sortOptions.value = it
            sort(productId, it.first())
        }).execute(Unit)
    }

    fun sort(productId: String, sort: String) {
        RxOperation.createSingle { getReviewUseCase.execute(productId, sort) }.scopeListen(onNext = { reviews.value = it }).execute(Unit)
    }
}

/** Writing a review: the form prefilled from the contact information, then its submission. */
class SubmitReviewViewModel(private val submitReviewUseCase: SubmitReviewUseCase) : RxViewModel() {
    private val template = MutableLiveData<PowerReviewTemplate>()
    /**
     * Failures of both load and submit land here, so this value alone does not tell an observer
     * which call failed.
     */
    private val error = MutableLiveData<Throwable?>()
    private val submitted = MutableEventLiveData<Unit>()
    val templateLiveData: LiveData<PowerReviewTemplate> = template
    val errorLiveData: LiveData<Throwable?> = error
    val submittedLiveData: EventLiveData<Unit> = submitted

    fun load(review: PowerReview) {
        // Results are moved to the main thread, the thread on which LiveData.value may be set.
        RxOperation.createSingle { submitReviewUseCase.execute(review).observeOn(AndroidSchedulers.mainThread()) }
            .scopeListen(onNext = { template.value = it }, onError = { error.value = it }).execute(Unit)
    }

    fun submit(review: PowerReview, body: PowerReviewTemplate) {
        // Given a body, the same use case returns a completion rather than a template, and each
        // completed submission sets the submitted event.
        RxOperation.createCompletable { submitReviewUseCase.execute(review, body).observeOn(AndroidSchedulers.mainThread()) }
            .scopeListen(onNext = { submitted.setData(Unit) }, onError = { error.value = it }).execute(Unit)
    }
}
