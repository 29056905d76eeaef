package com.quavivia.v2.domain.vehicle.model

/** A trim of a year, make and model in the vehicle catalogue; its name is the vehicle's sub model. */
data class VehicleTrimOption(val name: String)

/** The recommended pressures, in psi, for one of the trim's tire sizes. */
data class VehicleTirePressure(val tireSize: String, val frontPressure: Int, val rearPressure: Int)

/** How long a battery is expected to last in the climate of a zip code. */
data class VehicleBatteryLifecycle(val zipCode: String, val climate: String, val lifeMonths: Int)

/** A service to repeat every timeInterval months. */
data class VehiclePeriodicMaintenance(val name: String, val timeInterval: Int)

/** The services due at a mileage; doneStatus tells whether the user marked them done. */
data class VehicleMaintenanceMilestone(val mileage: Int, val services: List<String>, var doneStatus: Boolean = false)
