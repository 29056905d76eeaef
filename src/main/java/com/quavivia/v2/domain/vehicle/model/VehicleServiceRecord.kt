package com.quavivia.v2.domain.vehicle.model

/** A visit of one of the user's vehicles: entered by the user (isLocal) or imported from the stores' invoices. */
data class VehicleServiceRecord(
    val id: Int,
    val vehicleId: String,
    val date: String,
    val mileage: Int,
    val services: List<String>,
    val storeNumber: String,
    val invoice: String,
    val phone: String,
    val declinedServices: List<String>,
    val isLocal: Boolean
)
