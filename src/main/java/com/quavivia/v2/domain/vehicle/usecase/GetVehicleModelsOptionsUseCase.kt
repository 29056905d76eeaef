/*
 * Returns the model option strings for a year and make from the repository, delivering results and
 * errors on the Android main thread.
 */
package com.quavivia.v2.domain.vehicle.usecase

import com.quavivia.v2.domain.vehicle.repository.VehicleRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetVehicleModelsOptionsUseCase(private val vehicleRepository: VehicleRepository) {
    fun execute(year: String, make: String): Single<List<String>> =
        vehicleRepository.getVehicleModelsOptions(year, make).observeOn(AndroidSchedulers.mainThread())
}
