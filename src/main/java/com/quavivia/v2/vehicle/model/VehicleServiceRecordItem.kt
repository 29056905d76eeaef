package com.quavivia.v2.vehicle.model

import com.quavivia.v2.domain.vehicle.model.VehicleServiceRecord

/** A service record as the history lists it. */
data class VehicleServiceRecordItem(val id: Int, val isLocal: Boolean, val date: String, val services: String)

fun VehicleServiceRecord.mapToPresentation() = VehicleServiceRecordItem(id, isLocal, date, services.joinToString(", "))
