/*
 * Passes a vehicle's year, make, model and sub-model to the repository to get its recommended tire
 * pressures as a Single list.
 */
package com.quavivia.v2.domain.vehicle.usecase

import com.quavivia.v2.domain.vehicle.model.VehicleTirePressure
import com.quavivia.v2.domain.vehicle.repository.VehicleRepository

import io.reactivex.rxjava3.core.Single

class GetTirePressureRecommendationsUseCase(private val vehicleRepository: VehicleRepository) {
    /**
     * Adds no scheduler, so both the work and the results use whatever thread the repository's
     * Single runs on.
     */
    fun execute(
        vehicleYear: String,
        vehicleMake: String,
        vehicleModel: String,
        vehicleSubModel: String
    ): Single<List<VehicleTirePressure>> = vehicleRepository.getVehicleRecommendedTirePressure(
        vehicleYear, vehicleMake, vehicleModel, vehicleSubModel
    )
}
