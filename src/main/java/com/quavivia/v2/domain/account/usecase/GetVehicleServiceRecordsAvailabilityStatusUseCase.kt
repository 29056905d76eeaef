/*
 * Forwards the repository's service-record availability flag for a vehicle unchanged and applies
 * no scheduler, so values arrive on whichever thread the repository emits.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import io.reactivex.rxjava3.core.Flowable

class GetVehicleServiceRecordsAvailabilityStatusUseCase(private val accountRepository: AccountRepository) {
    fun execute(vehicleId: String): Flowable<Boolean> {
        return accountRepository
            .getVehicleServiceRecordsAvailabilityStatus(vehicleId)
    }
}
