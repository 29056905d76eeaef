/*
 * Exposes the account repository's vehicle list stream directly, with no observeOn, so emissions
 * arrive on whichever thread the repository uses.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.account.repository.AccountRepository
import io.reactivex.rxjava3.core.Flowable

class GetMyVehiclesUseCase(private val accountRepository: AccountRepository) {
    fun execute(): Flowable<List<MyVehicle>> {
        return accountRepository.getMyVehicles()
    }
}
