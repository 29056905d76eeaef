/*
 * Builds the maintenance schedule for one stored vehicle. For each vehicle emission, the vehicle's
 * year, make, model, submodel and driving conditions fetch its milestones. Each milestone then
 * gets its done status for this vehicle, and the list is sorted by mileage before delivery on the
 * main thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.vehicle.model.VehicleMaintenanceMilestone
import com.quavivia.v2.domain.vehicle.repository.VehicleRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class GetVehicleMaintenanceMilestonesUseCase(
    val accountRepository: AccountRepository,
    val vehicleRepository: VehicleRepository
) {
    fun execute(vehicleId: String): Flowable<List<VehicleMaintenanceMilestone>> {
        // flatMapSingle may run the per-milestone status lookups concurrently, so toList can
        // collect them in any order until the sort below.
        return accountRepository.getVehicle(vehicleId).flatMapSingle { vehicle ->
            vehicleRepository.getVehicleMaintenanceMilestones(
                vehicle.year,
                vehicle.make,
                vehicle.model,
                vehicle.subModel,
                vehicle.drivingConditions
            ).flatMapPublisher { milestones ->
                Flowable.fromIterable(milestones)
            }.flatMapSingle { milestone ->
                accountRepository.getVehicleMaintenanceMilestoneDoneStatus(vehicleId, milestone.mileage)
                    .firstOrError()
                    .map { done ->
                        milestone.doneStatus = done
                        // firstOrError takes only the current status, and the same milestone
                        // object is updated in place rather than copied.
                        milestone
                    }
            }.toList()
        }.map<List<VehicleMaintenanceMilestone>> {
            if (it.size > 1) {
                it.sortBy { milestone ->
                    milestone.mileage
                }
            }
            it
        }.observeOn(AndroidSchedulers.mainThread())
    }
}
