/*
 * Carries a store holiday parsed by Gson as nullable strings and maps it, alone or in a list, to
 * the domain Holiday.
 */
package com.quavivia.v2.data.source.api.store.entity

import com.quavivia.v2.domain.store.model.Holiday
import com.google.gson.annotations.SerializedName

data class StoreHolidayApiEntity(
    @SerializedName("month")
    var month: String? = "",

    @SerializedName("year")
    var year: String? = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("day")
    var day: String? = "",

    @SerializedName("holidayId")
    var holidayId: String? = ""
)

/**
 * Each null field becomes an empty string, so a Holiday is still built when the day or year is
 * null.
 */
fun StoreHolidayApiEntity.mapToDomain() = Holiday(
    month = month ?: "",
    year = year ?: "",
    description = description ?: "",
    day = day ?: "",
    holidayId = holidayId ?: ""
)

fun List<StoreHolidayApiEntity>.mapToDomain() = this.map { it.mapToDomain() }
