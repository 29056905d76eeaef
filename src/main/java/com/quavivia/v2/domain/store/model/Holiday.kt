/*
 * Describes a single holiday by its day, month and year strings, with a holidayId key.
 */
package com.quavivia.v2.domain.store.model

data class Holiday(
    val month: String,
    val year: String,
    val description: String,
    val day: String,
    val holidayId: String
)
