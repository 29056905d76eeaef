package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.vehicle.model.VehicleServiceRecord
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class UpdateVehicleServiceRecordUseCase(
    private val accountRepository: AccountRepository,
    private val backupMyInfoUseCase: BackupMyInfoUseCase
) {
    /** Saves the record (a new one when its id is 0), then backs up; as for several records, failures are swallowed. */
    fun execute(vehicleServiceRecord: VehicleServiceRecord): Completable {
        return accountRepository.updateVehicleServiceRecords(listOf(vehicleServiceRecord))
            .andThen(backupMyInfoUseCase.execute())
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
