/*
 * Fetches review templates and sends reviews through ReviewsApiClient, keyed by the review's
 * productId, and passes along the visitor id stored in SettingsPrefs. Sort options are a fixed
 * local list.
 */
package com.quavivia.v2.data.repository

import android.content.Context
import com.quavivia.v2.data.source.api.reviews.client.ReviewsApiClient
import com.quavivia.v2.data.source.prefs.settings.SettingsPrefs
import com.quavivia.v2.domain.reviews.model.PowerReview
import com.quavivia.v2.domain.reviews.model.PowerReviewTemplate
import com.quavivia.v2.domain.reviews.repository.ReviewsSortOptionRepository
import com.quavivia.v2.domain.reviews.repository.SubmitReviewRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Writing reviews on the backend; the black box is the visitor id the device keeps. */
class SubmitReviewRepositoryImpl(private val reviewsApiClient: ReviewsApiClient, private val settingsPrefs: SettingsPrefs) : SubmitReviewRepository {
    override fun getReviewTemplate(review: PowerReview): Single<PowerReviewTemplate> = reviewsApiClient.getReviewTemplate(review.productId)

    /**
     * Flattens the template's fields into a key-to-value map; if a key repeats, associate keeps
     * the last value. The caller sees only success or failure of the submit.
     */
    override fun submitReview(review: PowerReview, body: PowerReviewTemplate): Completable =
        reviewsApiClient.submitReview(review.productId, settingsPrefs.visitorId, body.fields.associate { it.key to it.value }).ignoreElement()

    /**
     * Builds a new SettingsPrefs on the given context and reads the id when the Single is
     * subscribed, not when this method is called.
     */
    override fun getBlackBox(context: Context): Single<String> = Single.fromCallable { SettingsPrefs(context).visitorId }
}

/** The sort keys the backend understands: newest first, highest rating, lowest rating. */
class ReviewsSortOptionRepositoryImpl : ReviewsSortOptionRepository {
    override fun getSortOptions(): Single<List<String>> = Single.just(listOf("newest", "highest_rating", "lowest_rating"))
}
