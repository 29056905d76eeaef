/*
 * Stores a new mileage for one vehicle, then backs up the account data and completes on the main
 * thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class UpdateVehicleMileageUseCase(
    private val accountRepository: AccountRepository,
    private val backupMyInfoUseCase: BackupMyInfoUseCase
) {

    fun execute(vehicleId: String, mileage: Int): Completable {
        // A failed mileage update skips the backup, and onErrorComplete swallows that error as
        // well as any backup error.
        return accountRepository.updateVehicleMileage(vehicleId, mileage)
            .andThen(backupMyInfoUseCase.execute())
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
