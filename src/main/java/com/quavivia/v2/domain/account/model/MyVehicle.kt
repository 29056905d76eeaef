package com.quavivia.v2.domain.account.model

data class MyVehicle(
    val id: String,
    val year: String,
    val make: String,
    val model: String,
    val subModel: String,
    val drivingConditions: String = "",
    val mileage: Int = 0,
    val engine: String = "",
    /** The mileages of the maintenance milestones the user marked done. */
    val doneMaintenanceMilestones: List<Int> = listOf()
)
