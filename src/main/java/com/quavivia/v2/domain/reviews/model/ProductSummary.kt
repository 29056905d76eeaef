package com.quavivia.v2.domain.reviews.model

/**
 * A product's (a store's, a tire's) review summary; ratingHistogram counts the ratings 1 to 5.
 */
data class ProductSummary(
    val productId: String,
    val averageRating: Double,
    val reviewCount: Int,
    val ratingHistogram: List<Int>?
)

fun emptyProductSummary(productId: String) = ProductSummary(productId, 0.0, 0, emptyList())
