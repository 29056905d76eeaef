/*
 * Saves a vehicle and, using the id the repository returns, backs up the account, uploads the
 * photo if one is given, then restores account data, with results arriving on the main thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class UpdateVehicleUseCase(
    private val accountRepository: AccountRepository,
    private val backupMyInfoUseCase: BackupMyInfoUseCase,
    private val restoreMyInfoUseCase: RestoreMyInfoUseCase
) {

    fun execute(myVehicle: MyVehicle, encodedPhoto: String): Completable {
        var vehicleId = 0L
        // The string is built even for a blank photo, but it is only sent when encodedPhoto is
        // non-blank.
        val image = "data:image/jpg;base64, " + encodedPhoto

        // Only an updateVehicle failure reaches the subscriber, because the onErrorComplete calls
        // inside flatMapCompletable swallow backup, image and restore errors, so each later step
        // still runs.
        return accountRepository.updateVehicle(myVehicle)
            .flatMapCompletable { savedVehicleId ->
                vehicleId = savedVehicleId

                backupMyInfoUseCase.execute()
                    .onErrorComplete()
                    .andThen(
                        // Skip the API call if no photo has been set
                        if (encodedPhoto.isNotBlank()) {
                            accountRepository.updateVehicleImage(vehicleId.toString(), image)
                        } else {
                            Completable.complete()
                        }
                    )
                    .onErrorComplete()
                    .andThen(restoreMyInfoUseCase.execute())
                    .onErrorComplete()
            }.observeOn(AndroidSchedulers.mainThread())
    }
}
