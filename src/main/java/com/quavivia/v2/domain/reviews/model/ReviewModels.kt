package com.quavivia.v2.domain.reviews.model

/** A review of a product: its rating out of five, headline, text, the reviewer's nickname and the date (yyyy-MM-dd). */
data class Review(val rating: Int = 0, val headline: String = "", val text: String = "", val nickname: String = "", val date: String = "")

/** A review to write for the product of that review id; the submission carries the device's black box. */
data class PowerReview(val productId: String)

/** The form of a review: its fields, to fill in. */
data class PowerReviewTemplate(val productId: String = "", val fields: List<PowerReviewField> = listOf())

data class PowerReviewField(val key: String = "", val label: String = "", val required: Boolean = false, var value: String = "")
