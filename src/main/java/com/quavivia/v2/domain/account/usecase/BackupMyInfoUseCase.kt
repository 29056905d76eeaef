/*
 * Refreshes auth status, then backs up the account; a refresh failure skips the backup and
 * propagates, because no errors are handled here.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.core.Completable

class BackupMyInfoUseCase(private val refreshAuthStatusUseCase: RefreshAuthStatusUseCase,
                          private val accountRepository: AccountRepository) {
    fun execute(): Completable {
        return refreshAuthStatusUseCase.execute()
            .andThen(accountRepository.backupAccount())
    }
}
