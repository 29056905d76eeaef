/*
 * Exposes the repository's stream of a vehicle's service records and moves only delivery to the
 * Android main thread. The upstream subscription thread is left to the repository.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.vehicle.model.VehicleServiceRecord
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class GetVehicleServiceRecordsUseCase(private val accountRepository: AccountRepository) {
    fun execute(vehicleId: String): Flowable<List<VehicleServiceRecord>> {
        return accountRepository
            .getVehicleServiceRecords(vehicleId)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
