package com.quavivia.v2.domain.appointment.model

import com.quavivia.v2.domain.account.model.ContactInformation
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.store.model.Store

/** What is booked: built step by step; appointmentId is set when an appointment is rescheduled. */
data class AppointmentSummary(
    var appointmentId: Int = 0,
    var vehicle: MyVehicle? = null,
    var services: List<String> = listOf(),
    var comments: String = "",
    var storeNumber: String = "",
    var storeName: String = "",
    var storeZipCode: String = "",
    var date: String = "",
    var time: String = "",
    var contactInformation: ContactInformation = ContactInformation("", "", "", "")
)

/** A store's free times (HHmm) on each day (yyyyMMdd); empty when they could not be had. */
data class AppointmentStoreAvailability(val storeNumber: String = "", val days: List<AppointmentDay> = listOf())

data class AppointmentDay(val date: String = "", val times: List<String> = listOf())

data class AppointmentStoreInfo(val store: Store, val appointmentAvailability: AppointmentStoreAvailability)
