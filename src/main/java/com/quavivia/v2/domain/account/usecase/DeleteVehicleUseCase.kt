/*
 * Deletes a vehicle from the account by id, then backs up the account through BackupMyInfoUseCase.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class DeleteVehicleUseCase(
    private val accountRepository: AccountRepository,
    private val backupMyInfoUseCase: BackupMyInfoUseCase
) {
    fun execute(vehicleId: String): Completable {
        // The backup runs only after a successful delete, and errors from either step are
        // swallowed before results move to the main thread.
        return accountRepository.deleteVehicle(vehicleId)
            .andThen(backupMyInfoUseCase.execute())
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
