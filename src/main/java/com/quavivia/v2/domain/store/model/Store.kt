/*
 * Holds one store's location, contact details, manager and feature flags, along with lists of
 * weekday hours, holidays and holiday hours. Holiday entries and holiday-hour entries each carry a
 * holidayId string.
 */
package com.quavivia.v2.domain.store.model

import com.quavivia.v2.domain.reviews.model.ProductSummary

/**
 * Every field is read-only except productSummary, which starts as null and can be set after the
 * store is built. Because this is a data class, equals, hashCode and copy include productSummary.
 */
data class Store(
        val storeNumber: String,
        val name: String,
        val address: String,
        val city: String,
        val state: String,
        val zipCode: String,
        val phone: String,
        val latitude: Double,
        val longitude: Double,
        val weekdaysOperatingHours: List<StoreWeekdayOperatingHours>,
        val holidays: List<Holiday>,
        val holidaysOperatingHours: List<StoreHolidayOperatingHours>,
        val managerName: String,
        val managerEmailAddress: String,
        val isPreferred: Boolean,
        val eCommEnabled: Boolean,
        val onlineAppointmentEnabled: Boolean,
        val isMilitaryStore: Boolean,
        val activeFlag: Boolean,
        val temporarilyClosedReason: String,
        var productSummary: ProductSummary? = null
)
