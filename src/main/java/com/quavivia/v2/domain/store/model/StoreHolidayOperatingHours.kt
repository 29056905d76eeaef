/*
 * Pairs holiday open and close time strings with a holidayId, the same key that Holiday carries.
 */
package com.quavivia.v2.domain.store.model

data class StoreHolidayOperatingHours(
    val closeTime: String,
    val openTime: String,
    val holidayId: String
)
