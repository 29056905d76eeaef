/*
 * Gson shapes of the review summaries reply, and the mapping of one summary into the domain
 * ProductSummary.
 */
package com.quavivia.v2.data.source.api.reviews.entity

import com.google.gson.annotations.SerializedName
import com.quavivia.v2.domain.reviews.model.ProductSummary

data class ProductSummaryApiEntity(
    @SerializedName("productId")
    var productId: String? = "",
    @SerializedName("averageRating")
    var averageRating: Double? = 0.0,
    @SerializedName("reviewCount")
    var reviewCount: Int? = 0,
    @SerializedName("ratingHistogram")
    var ratingHistogram: List<Int>? = listOf()
)

data class ProductSummariesResponseBody(
    @SerializedName("summaries")
    val summaries: List<ProductSummaryApiEntity> = listOf()
)

/**
 * Fields that arrived null fall back to an empty id, a 0.0 rating and a 0 count; ratingHistogram
 * is passed on unchanged, so it can still be null.
 */
fun ProductSummaryApiEntity.mapToDomain() = ProductSummary(
    productId = productId ?: "",
    averageRating = averageRating ?: 0.0,
    reviewCount = reviewCount ?: 0,
    ratingHistogram = ratingHistogram
)
