/*
 * Records a maintenance milestone mileage for a vehicle, then backs up the account through
 * BackupMyInfoUseCase.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class AddVehicleMaintenanceMilestoneRecordUseCase(
    private val accountRepository: AccountRepository,
    private val backupMyInfoUseCase: BackupMyInfoUseCase
) {
    fun execute(vehicleId: String, milestoneMileage: Int): Completable {
        // The backup runs only if the record is added, and an error from either step is swallowed,
        // so the caller just sees completion on the main thread.
        return accountRepository.addVehicleMaintenanceMilestoneRecord(vehicleId, milestoneMileage)
            .andThen(backupMyInfoUseCase.execute())
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
