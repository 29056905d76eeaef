/*
 * Writes a list of vehicle service records to the account, then backs up the account data and
 * completes on the main thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.vehicle.model.VehicleServiceRecord

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class UpdateVehicleServiceRecordsUseCase(
    private val accountRepository: AccountRepository,
    private val backupMyInfoUseCase: BackupMyInfoUseCase
) {

    fun execute(vehicleServiceRecords: List<VehicleServiceRecord>): Completable {
        // The backup waits for the write to complete, and errors from either step are turned into
        // normal completion.
        return accountRepository.updateVehicleServiceRecords(vehicleServiceRecords)
            .andThen(backupMyInfoUseCase.execute())
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
