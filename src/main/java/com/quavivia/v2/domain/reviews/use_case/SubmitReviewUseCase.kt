/*
 * Handles the review flow through SubmitReviewRepository. It fetches a review template prefilled
 * from the account's contact information, submits a review with its filled template, and returns
 * the black-box string for a Context. Prefill reads the contact information once, then writes into
 * matching template fields in place.
 */
package com.quavivia.v2.domain.reviews.use_case

import android.content.Context
import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.reviews.model.PowerReview
import com.quavivia.v2.domain.reviews.model.PowerReviewTemplate
import com.quavivia.v2.domain.reviews.repository.SubmitReviewRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SubmitReviewUseCase(
    private val reviewRepository: SubmitReviewRepository,
    private val accountRepository: AccountRepository
) {
    /**
     * Submission goes straight to the repository; the template is sent as given.
     */
    fun execute(review: PowerReview, body: PowerReviewTemplate): Completable =
        reviewRepository.submitReview(review, body)

    fun execute(review: PowerReview): Single<PowerReviewTemplate> =
        accountRepository.getContactInformation()
            .firstOrError()
            .concatMap { contactInfo ->
                reviewRepository.getReviewTemplate(review)
                    .map { template ->
                        // Prefill the template with the user's contact details
                        if (contactInfo.email.isNotEmpty()) {
                            // If no field has the key email_collection, the email is not written
                            // anywhere.
                            val field = template.fields.firstOrNull { it.key == "email_collection" }
                            field?.value = contactInfo.email
                        }
                        if (contactInfo.firstName.isNotEmpty()) {
                            val field = template.fields.firstOrNull { it.key == "name" }
                            // The last name is cut to its first character: firstName "X" with
                            // lastName "Yz" gives "X Y". An empty last name leaves just "X".
                            field?.value = if (contactInfo.lastName.isNotEmpty()) {
                                "${contactInfo.firstName} ${contactInfo.lastName[0]}"
                            } else {
                                contactInfo.firstName
                            }
                        }
                        // The returned template is the same instance, with its matching fields
                        // changed in place.
                        template
                    }
            }

    /**
     * Forwards the Context to the repository without using it here.
     */
    fun executeBlackBox(context: Context): Single<String> =
        reviewRepository.getBlackBox(context)
}
