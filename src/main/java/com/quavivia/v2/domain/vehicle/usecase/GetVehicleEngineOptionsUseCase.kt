/*
 * Loads engine option strings for a year, make and model from the repository and delivers them on
 * the Android main thread.
 */
package com.quavivia.v2.domain.vehicle.usecase

import com.quavivia.v2.domain.vehicle.repository.VehicleRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetVehicleEngineOptionsUseCase(private val vehicleRepository: VehicleRepository) {
    /**
     * The thread the lookup itself runs on is set by the repository, not here.
     */
    fun execute(year: String, make: String, model: String): Single<List<String>> =
        vehicleRepository.getVehicleEngineOptions(year, make, model).observeOn(AndroidSchedulers.mainThread())
}
