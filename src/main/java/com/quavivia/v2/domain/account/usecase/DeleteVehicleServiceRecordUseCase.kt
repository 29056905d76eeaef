/*
 * Deletes one vehicle service record by its numeric id, then backs up the account so the removal
 * is reflected there.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class DeleteVehicleServiceRecordUseCase(
    private val accountRepository: AccountRepository,
    private val backupMyInfoUseCase: BackupMyInfoUseCase
) {
    fun execute(vehicleServiceRecordId: Int): Completable {
        // The backup is skipped if the delete fails, and onErrorComplete hides either failure, so
        // the caller cannot tell success from error.
        return accountRepository.deleteVehicleServiceRecord(vehicleServiceRecordId)
            .andThen(backupMyInfoUseCase.execute())
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
