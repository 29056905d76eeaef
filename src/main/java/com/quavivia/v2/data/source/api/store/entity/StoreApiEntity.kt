package com.quavivia.v2.data.source.api.store.entity

import com.google.gson.annotations.SerializedName

data class StoreApiEntity(
    @SerializedName("storeNumber")
    var storeNumber: String? = "",
    @SerializedName("storeName")
    var storeName: String? = "",
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("city")
    var city: String? = "",
    @SerializedName("state")
    var state: String? = "",
    @SerializedName("zip")
    var zipCode: String? = "",
    @SerializedName("phone")
    var phone: String? = "",
    @SerializedName("trackingPhone")
    var trackingPhone: String? = "",
    @SerializedName("managerName")
    var managerName: String? = "",
    @SerializedName("managerEmailAddress")
    var managerEmailAddress: String? = "",
    @SerializedName("storeType")
    var storeType: String? = "",
    @SerializedName("activeFlag")
    var activeFlag: String? = "",
    @SerializedName("latitude")
    var latitude: String? = "",
    @SerializedName("longitude")
    var longitude: String? = "",
    @SerializedName("onlineAppointmentActiveFlag")
    var onlineAppointmentActive: String? = "",
    @SerializedName("tirePricingActiveFlag")
    var tirePricingActive: String? = "",
    @SerializedName("fax")
    var fax: String? = "",
    @SerializedName("localPageURL")
    var localPageURL: String? = "",
    @SerializedName("eCommActiveFlag")
    var eCommActive: String? = "",
    @SerializedName("temporarilyClosed")
    var temporarilyClosed: String? = "",
    @SerializedName("distance")
    var distance: String? = "",
    @SerializedName("hours")
    var weekdayHours: List<StoreWeekdayHoursApiEntity>? = listOf(),
    @SerializedName("holidays")
    var holidays: List<StoreHolidayApiEntity>? = listOf(),
    @SerializedName("holidayHours")
    var holidayHours: List<StoreHolidayHoursApiEntity>? = listOf(),
    @SerializedName("isMilitaryStore")
    var isMilitaryStore: Boolean? = false,
    @SerializedName("temporarilyClosedReason")
    var temporarilyClosedReason: String? = ""
)
