/*
 * Each lookup narrows the one before: makes need a year, models a year and make, and trims and
 * engines a year, make and model. Driving conditions, tire pressures and periodic maintenance also
 * need a sub model, which is a trim's name. Maintenance milestones take a driving-conditions
 * string as well.
 */
package com.quavivia.v2.domain.vehicle.repository

import com.quavivia.v2.domain.vehicle.model.VehicleBatteryLifecycle
import com.quavivia.v2.domain.vehicle.model.VehicleMaintenanceMilestone
import com.quavivia.v2.domain.vehicle.model.VehiclePeriodicMaintenance
import com.quavivia.v2.domain.vehicle.model.VehicleTirePressure
import com.quavivia.v2.domain.vehicle.model.VehicleTrimOption
import io.reactivex.rxjava3.core.Single

/** The vehicle catalogue: year, make, model, trim and engine choices and what each vehicle needs. */
interface VehicleRepository {
    fun getVehicleYearsOptions(): Single<List<String>>

    fun getVehicleMakesOptions(year: String): Single<List<String>>

    fun getVehicleModelsOptions(year: String, make: String): Single<List<String>>

    fun getVehicleTrimsOptions(year: String, make: String, model: String): Single<List<VehicleTrimOption>>

    fun getVehicleEngineOptions(year: String, make: String, model: String): Single<List<String>>

    fun getVehicleDrivingConditionsOptions(year: String, make: String, model: String, subModel: String): Single<List<String>>

    fun getVehicleRecommendedTirePressure(year: String, make: String, model: String, subModel: String): Single<List<VehicleTirePressure>>

    /**
     * Needs no vehicle: the expected battery life depends only on the zip code's climate.
     */
    fun getVehicleBatteryLifecycle(zipCode: String): Single<VehicleBatteryLifecycle>

    fun getVehicleMaintenanceMilestones(
        year: String,
        make: String,
        model: String,
        subModel: String,
        drivingConditions: String
    ): Single<List<VehicleMaintenanceMilestone>>

    fun getVehiclePeriodicMaintenance(year: String, make: String, model: String, subModel: String): Single<List<VehiclePeriodicMaintenance>>
}
