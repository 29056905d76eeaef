package com.quavivia.v2.data.source.api.store.entity

import com.quavivia.v2.domain.store.model.Store

/**
 * Missing text fields become empty strings and missing lists empty lists; absent or non-numeric
 * coordinates become 0.0; string flags are true only when exactly "1".
 */
fun StoreApiEntity.mapToDomain(isPreferred: Boolean) = Store(
    storeNumber = storeNumber ?: "",
    storeName = storeName ?: "",
    streetAddress = address ?: "",
    cityName = city ?: "",
    stateCode = state ?: "",
    postalCode = zipCode ?: "",
    phoneNumber = phone ?: "",
    latitude = latitude?.toDoubleOrNull() ?: 0.0,
    longitude = longitude?.toDoubleOrNull() ?: 0.0,
    operatingHours = weekdayHours?.mapToDomain() ?: listOf(),
    holidays = holidays?.mapToDomain() ?: listOf(),
    holidayHours = holidayHours?.mapToDomain() ?: listOf(),
    comingSoonEmailContact = managerName ?: "",
    managerEmailAddress = managerName ?: "",
    preferredStore = isPreferred,
    eCommActive = eCommActive == "1",
    onlineAppointmentActive = onlineAppointmentActive == "1",
    militaryStore = isMilitaryStore ?: false,
    activeFlag = activeFlag == "1",
    temporarilyClosedReason = temporarilyClosedReason ?: "",
    null
)
