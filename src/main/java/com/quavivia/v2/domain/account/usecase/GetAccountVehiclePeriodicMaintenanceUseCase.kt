/*
 * Streams the periodic maintenance schedule for an account vehicle, where each vehicle emission
 * triggers a lookup by year, make, model and submodel, and results are sorted and delivered on the
 * main thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.vehicle.model.VehiclePeriodicMaintenance
import com.quavivia.v2.domain.vehicle.repository.VehicleRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class GetAccountVehiclePeriodicMaintenanceUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {
    fun execute(accountVehicleId: String): Flowable<List<VehiclePeriodicMaintenance>> {
        return accountRepository.getVehicle(accountVehicleId)
            .flatMapSingle {
                vehicleRepository.getVehiclePeriodicMaintenance(it.year, it.make, it.model, it.subModel)
            }.map { maintenances ->
                return@map maintenances.sortedBy { it.timeInterval }
            }.observeOn(AndroidSchedulers.mainThread())
    }
}
