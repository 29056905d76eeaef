package com.quavivia.v2.domain.autoretrieveservicerecords.model

/** A vehicle whose service history got new records, and the phone number they were found by. */
data class ServiceHistoryVehicleChanged(val localVehicleId: String, val phone: String)
