/*
 * Exposes the repository's stream for one service record by id and moves only delivery to the
 * Android main thread. Upstream threading is left to the repository.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.vehicle.model.VehicleServiceRecord
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class GetVehicleServiceRecordUseCase(private val accountRepository: AccountRepository) {
    fun execute(vehicleServiceRecordId: Int): Flowable<VehicleServiceRecord> {
        return accountRepository
            .getVehicleServiceRecord(vehicleServiceRecordId)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
