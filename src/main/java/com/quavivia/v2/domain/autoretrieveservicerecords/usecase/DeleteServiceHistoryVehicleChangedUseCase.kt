/*
 * Deletes the changed-vehicle service history entries for one vehicle id, then runs the user info
 * backup use case.
 */
package com.quavivia.v2.domain.autoretrieveservicerecords.usecase

import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase
import com.quavivia.v2.domain.autoretrieveservicerecords.repository.ServiceHistoryVehicleChangedRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DeleteServiceHistoryVehicleChangedUseCase(
    private val repository: ServiceHistoryVehicleChangedRepository,
    private val backupMyInfoUseCase: BackupMyInfoUseCase
) {
    /**
     * subscribeOn puts the subscription to the whole chain on the IO scheduler; the backup starts
     * only after the delete completes, and results come back on the Android main thread.
     */
    fun execute(vehicleId: String): Completable {
        return repository.deleteServiceHistoryVehiclesChangedByVehicleId(vehicleId)
            .andThen(backupMyInfoUseCase.execute())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
