/*
 * Forwards the repository's stream for one vehicle by id unchanged and applies no scheduler
 * switch.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.account.repository.AccountRepository
import io.reactivex.rxjava3.core.Flowable

class GetVehicleUseCase(private val accountRepository: AccountRepository) {
    fun execute(vehicleId: String): Flowable<MyVehicle> {
        return accountRepository.getVehicle(vehicleId)
    }
}
