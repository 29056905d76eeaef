/*
 * Asks the repository for driving-condition options for a year, make, model and sub-model,
 * delivering the string list on the Android main thread.
 */
package com.quavivia.v2.domain.vehicle.usecase

import com.quavivia.v2.domain.vehicle.repository.VehicleRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetVehicleDrivingConditionsOptionsUseCase(private val vehicleRepository: VehicleRepository) {
    /**
     * observeOn only moves emissions and errors; where the lookup itself runs is left to the
     * repository.
     */
    fun execute(year: String, make: String, model: String, subModel: String): Single<List<String>> =
        vehicleRepository.getVehicleDrivingConditionsOptions(year, make, model, subModel)
            .observeOn(AndroidSchedulers.mainThread())
}
