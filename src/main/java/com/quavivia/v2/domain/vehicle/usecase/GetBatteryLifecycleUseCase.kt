/*
 * Fetches battery lifecycle data for a zip code from the vehicle repository as a Single.
 */
package com.quavivia.v2.domain.vehicle.usecase

import com.quavivia.v2.domain.vehicle.model.VehicleBatteryLifecycle
import com.quavivia.v2.domain.vehicle.repository.VehicleRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GetBatteryLifecycleUseCase(private val vehicleRepository: VehicleRepository) {
    /**
     * subscribeOn moves the repository work to the IO scheduler; no observeOn is applied, so the
     * caller chooses the thread results are observed on.
     */
    fun execute(zipCode: String): Single<VehicleBatteryLifecycle> =
        vehicleRepository.getVehicleBatteryLifecycle(zipCode)
            .subscribeOn(Schedulers.io())
}
