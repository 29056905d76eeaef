/*
 * Defines the store model the screens use and three mappers into it: from a domain Store, from a
 * list of Stores, and from the account's PreferredStore. StoreItem is Serializable, so it can
 * travel in a Bundle or Intent extra.
 */
package com.quavivia.v2.stores.model

import com.quavivia.v2.domain.account.model.PreferredStore
import com.quavivia.v2.domain.store.model.Store
import java.io.Serializable

/**
 * A store as the screens show it; hours and holidays are ready-made lines.
 */
data class StoreItem(
    val storeNumber: String,
    val name: String,
    val address: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val phone: String,
    val latitude: Double,
    val longitude: Double,
    val hours: List<String>,
    val holidays: List<String>,
    val managerName: String,
    val managerEmailAddress: String,
    val isPreferred: Boolean,
    val onlineAppointmentEnabled: Boolean,
    val temporarilyClosedReason: String,
    val averageRating: Double,
    val reviewCount: Int
) : Serializable

/**
 * Hours become one line per weekday, "weekDay openTime - closeTime". Each holiday looks up its
 * hours by holidayId, taking the first match. A holiday with no matching hours, or with a blank
 * openTime, shows "Closed", giving lines such as "description month/day/year: Closed". A missing
 * productSummary gives a rating of 0.0 and 0 reviews.
 */
fun Store.mapToPresentation() = StoreItem(
    storeNumber = storeNumber,
    name = name,
    address = address,
    city = city,
    state = state,
    zipCode = zipCode,
    phone = phone,
    latitude = latitude,
    longitude = longitude,
    hours = weekdaysOperatingHours.map { "${it.weekDay} ${it.openTime} - ${it.closeTime}" },
    holidays = holidays.map { holiday ->
        val hours = holidaysOperatingHours.find { it.holidayId == holiday.holidayId }
            ?.takeIf { it.openTime.isNotBlank() }?.let { "${it.openTime} - ${it.closeTime}" } ?: "Closed"
        "${holiday.description} ${holiday.month}/${holiday.day}/${holiday.year}: $hours"
    },
    managerName = managerName,
    managerEmailAddress = managerEmailAddress,
    isPreferred = isPreferred,
    onlineAppointmentEnabled = onlineAppointmentEnabled,
    temporarilyClosedReason = temporarilyClosedReason,
    averageRating = productSummary?.averageRating ?: 0.0,
    reviewCount = productSummary?.reviewCount ?: 0
)

/**
 * Keeps the order of the input list; an empty list gives an empty list.
 */
fun List<Store>.mapToPresentation() = map { it.mapToPresentation() }

/** The preferred store as a store to open; its detail loads the rest. */
fun PreferredStore.mapToPresentation() = StoreItem(
    storeNumber = number, name = name, address = address, city = city, state = state, zipCode = zipCode, phone = phone,
    latitude = 0.0, longitude = 0.0, hours = listOf(), holidays = listOf(), managerName = "", managerEmailAddress = "",
    isPreferred = true, onlineAppointmentEnabled = false, temporarilyClosedReason = "", averageRating = 0.0, reviewCount = 0
)
