package com.quavivia.v2.domain.reviews.model

/**
 * What a review summary is asked for; callers pass the ordinal.
 */
enum class ReviewType {
    STORE,
    APPOINTMENT_STORE_INFO_LIST,
    TIRE,
    TIRE_LIST,
    APPOINTMENT_STORE_INFO
}
