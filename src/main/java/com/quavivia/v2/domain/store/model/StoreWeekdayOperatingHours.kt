/*
 * Immutable value holding one weekday's opening and closing times, both kept as plain strings.
 */
package com.quavivia.v2.domain.store.model

data class StoreWeekdayOperatingHours(
    val weekDay: String,
    val closeTime: String,
    val openTime: String
)
