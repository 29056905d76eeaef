package com.quavivia.v2.domain.reviews.repository

import android.content.Context
import com.quavivia.v2.domain.reviews.model.PowerReview
import com.quavivia.v2.domain.reviews.model.PowerReviewTemplate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SubmitReviewRepository {
    fun getReviewTemplate(review: PowerReview): Single<PowerReviewTemplate>

    /** Sends the filled-in form, with the device's black box. */
    fun submitReview(review: PowerReview, body: PowerReviewTemplate): Completable

    /** The device's id for reviews: the visitor id. */
    fun getBlackBox(context: Context): Single<String>
}
