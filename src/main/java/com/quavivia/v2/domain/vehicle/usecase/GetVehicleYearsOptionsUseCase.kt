/*
 * Returns the list of year options from the repository, needing no input, and delivers it on the
 * Android main thread.
 */
package com.quavivia.v2.domain.vehicle.usecase

import com.quavivia.v2.domain.vehicle.repository.VehicleRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetVehicleYearsOptionsUseCase(private val vehicleRepository: VehicleRepository) {
    fun execute(): Single<List<String>> = vehicleRepository.getVehicleYearsOptions().observeOn(AndroidSchedulers.mainThread())
}
