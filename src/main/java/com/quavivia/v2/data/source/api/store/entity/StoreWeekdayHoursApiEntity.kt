/*
 * Holds one weekday's opening and closing time text as read from JSON by Gson.
 */
package com.quavivia.v2.data.source.api.store.entity

import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable because a JSON null replaces the empty-string defaults.
 */
data class StoreWeekdayHoursApiEntity(

    @SerializedName("weekDay")
    var weekDay: String? = "",

    @SerializedName("closeTime")
    var closeTime: String? = "",

    @SerializedName("openTime")
    var openTime: String? = ""
)
