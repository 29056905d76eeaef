/*
 * Returns trim options for a year, make and model as VehicleTrimOption objects rather than plain
 * strings, delivered on the Android main thread.
 */
package com.quavivia.v2.domain.vehicle.usecase

import com.quavivia.v2.domain.vehicle.model.VehicleTrimOption
import com.quavivia.v2.domain.vehicle.repository.VehicleRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetVehicleTrimsOptionsUseCase(private val vehicleRepository: VehicleRepository) {
    /**
     * The subscription thread is left to the repository; only delivery is switched.
     */
    fun execute(year: String, make: String, model: String): Single<List<VehicleTrimOption>> =
        vehicleRepository.getVehicleTrimsOptions(year, make, model).observeOn(AndroidSchedulers.mainThread())
}
