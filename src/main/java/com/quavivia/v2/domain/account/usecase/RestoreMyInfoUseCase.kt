/*
 * Refreshes auth status, restores the account, then checks for new declined services and new
 * service records, each step starting only after the previous one completes.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.core.Completable

class RestoreMyInfoUseCase(
    private val refreshAuthStatusUseCase: RefreshAuthStatusUseCase,
    private val accountRepository: AccountRepository,
    private val checkForNewDeclinedServicesUseCase: CheckForNewDeclinedServicesUseCase,
    private val checkForNewServiceRecordsUseCase: CheckForNewServiceRecordsUseCase
) {

    fun execute(): Completable {
        // There is no onErrorComplete here, so the first failing step ends the chain, the later
        // checks are skipped and the error reaches the subscriber.
        return refreshAuthStatusUseCase.execute()
            .andThen(accountRepository.restoreAccount())
            .andThen(checkForNewDeclinedServicesUseCase.execute())
            .andThen(checkForNewServiceRecordsUseCase.execute())
    }
}
