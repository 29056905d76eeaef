/*
 * Takes the vehicle's first emission, where an empty vehicle stream makes firstOrError fail. It
 * then fetches milestones for the vehicle's year, make, model, sub-model and driving conditions,
 * and picks the lowest-mileage milestone strictly above the current mileage.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.vehicle.model.VehicleMaintenanceMilestone
import com.quavivia.v2.domain.vehicle.repository.VehicleRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe

class GetMyVehicleUpcomingMaintenanceMilestoneUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {
    fun execute(vehicleId: String): Maybe<VehicleMaintenanceMilestone> = accountRepository.getVehicle(vehicleId).firstOrError()
        .flatMapMaybe {
            // With milestones at 15000, 5000 and 10000 and a mileage of 10000, sorting and find
            // pick 15000, because an equal mileage does not count. If no milestone is higher, find
            // returns null and fromCallable completes empty.
            vehicleRepository.getVehicleMaintenanceMilestones(it.year, it.make, it.model, it.subModel, it.drivingConditions)
                .flatMapMaybe { milestones ->
                    // first milestone above the vehicle's current mileage
                    Maybe.fromCallable { milestones.sortedBy { milestone ->  milestone.mileage }.find { milestone ->
                        milestone.mileage > it.mileage
                    }}
                }

        }
        .observeOn(AndroidSchedulers.mainThread())
}
