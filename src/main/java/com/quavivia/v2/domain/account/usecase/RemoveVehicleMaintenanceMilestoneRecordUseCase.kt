/*
 * Removes one vehicle's maintenance milestone record, keyed by its mileage, and runs the account
 * backup only once that removal succeeds.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class RemoveVehicleMaintenanceMilestoneRecordUseCase(
    private val accountRepository: AccountRepository,
    private val backupMyInfoUseCase: BackupMyInfoUseCase
) {

    fun execute(vehicleId: String, milestoneMileage: Int): Completable {
        // onErrorComplete covers both steps, so a failed removal or backup still completes
        // normally and callers never see the error.
        return accountRepository.removeVehicleMaintenanceMilestoneRecord(
            vehicleId,
            milestoneMileage
        )
            .andThen(backupMyInfoUseCase.execute())
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
