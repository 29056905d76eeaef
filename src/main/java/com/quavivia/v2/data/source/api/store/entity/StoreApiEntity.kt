/*
 * Holds one store record as the API sends it and turns it into the domain Store. Gson fills
 * StoreApiEntity from the JSON, then mapToDomain builds the Store, taking isPreferred from the
 * caller rather than the payload. Flags, coordinates and distance arrive as strings, so
 * mapToDomain does the type conversion. Nested hours and holiday lists go through their own
 * mapToDomain extensions.
 */
package com.quavivia.v2.data.source.api.store.entity

import com.quavivia.v2.domain.store.model.Store
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson can use. A key missing from the JSON then keeps its default of "", an empty list or
 * false. A key sent as an explicit JSON null still sets the field to null, so every field is
 * nullable and mapToDomain guards each one with ?:. Some property names differ from their JSON
 * keys: "zip" fills zipCode, and the "...ActiveFlag" keys fill onlineAppointmentActive,
 * tirePricingActive and eCommActive. Renaming a property is harmless, but changing a
 * SerializedName value breaks parsing of that key.
 */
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

/**
 * Missing text fields become empty strings and missing lists empty lists; absent or non-numeric
 * coordinates become 0.0; string flags are true only when exactly "1".
 */
fun StoreApiEntity.mapToDomain(isPreferred: Boolean) = Store(
    storeNumber = storeNumber ?: "",
    name = storeName ?: "",
    address = address ?: "",
    city = city ?: "",
    state = state ?: "",
    zipCode = zipCode ?: "",
    phone = phone ?: "",
    latitude = latitude?.toDoubleOrNull() ?: 0.0,
    longitude = longitude?.toDoubleOrNull() ?: 0.0,
    weekdaysOperatingHours = weekdayHours?.mapToDomain() ?: listOf(),
    holidays = holidays?.mapToDomain() ?: listOf(),
    holidaysOperatingHours = holidayHours?.mapToDomain() ?: listOf(),
    managerName = managerName ?: "",
    managerEmailAddress = managerEmailAddress ?: "",
    isPreferred = isPreferred,
    eCommEnabled = eCommActive == "1",
    onlineAppointmentEnabled = onlineAppointmentActive == "1",
    isMilitaryStore = isMilitaryStore ?: false,
    activeFlag = activeFlag == "1",
    temporarilyClosedReason = temporarilyClosedReason ?: "",
    null
)
