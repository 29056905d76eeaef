/*
 * Carries one holiday's open and close times parsed by Gson, keyed by holidayId, and maps them,
 * alone or in a list, to StoreHolidayOperatingHours.
 */
package com.quavivia.v2.data.source.api.store.entity

import com.quavivia.v2.domain.store.model.StoreHolidayOperatingHours
import com.google.gson.annotations.SerializedName

data class StoreHolidayHoursApiEntity(
    @SerializedName("closeTime")
    var closeTime: String? = "",

    @SerializedName("openTime")
    var openTime: String? = "",

    @SerializedName("holidayId")
    var holidayId: String? = ""
)

/**
 * Nulls become empty strings, and the times are passed on as text without parsing.
 */
fun StoreHolidayHoursApiEntity.mapToDomain() = StoreHolidayOperatingHours(
    closeTime = closeTime ?: "",
    openTime = openTime ?: "",
    holidayId = holidayId ?: ""
)

fun List<StoreHolidayHoursApiEntity>.mapToDomain() = this.map { it.mapToDomain() }
