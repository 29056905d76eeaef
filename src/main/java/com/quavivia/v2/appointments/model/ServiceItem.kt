package com.quavivia.v2.appointments.model

import com.quavivia.v2.R
import com.quavivia.v2.domain.store.model.StoreService

/** A service to choose for the appointment; the miscellaneous one carries the user's comments. */
data class ServiceItem(
    val id: String,
    val name: String,
    val iconRes: Int,
    var selected: Boolean = false,
    val isMiscellaneous: Boolean = false,
    var miscRepairComments: String = ""
)

fun StoreService.mapToPresentation() = ServiceItem(id, name, when (type) {
    "tires", "alignment" -> R.drawable.ic_service_tires
    "brakes" -> R.drawable.ic_service_brakes
    "battery" -> R.drawable.ic_service_battery
    else -> R.drawable.ic_service_maintenance
}, isMiscellaneous = type == "miscellaneous")
