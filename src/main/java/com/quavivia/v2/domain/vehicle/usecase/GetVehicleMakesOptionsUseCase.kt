/*
 * Returns the make option strings for a year from the repository, with results and errors
 * delivered on the Android main thread.
 */
package com.quavivia.v2.domain.vehicle.usecase

import com.quavivia.v2.domain.vehicle.repository.VehicleRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetVehicleMakesOptionsUseCase(private val vehicleRepository: VehicleRepository) {
    fun execute(year: String): Single<List<String>> = vehicleRepository.getVehicleMakesOptions(year).observeOn(AndroidSchedulers.mainThread())
}
