/*
 * Delegates the auth status refresh to the repository and returns its Completable as is, with no
 * scheduling or error handling.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import io.reactivex.rxjava3.core.Completable

class RefreshAuthStatusUseCase(
    private val accountRepository: AccountRepository,
) {
    fun execute(): Completable {
        return accountRepository.refreshAuthStatus()
    }
}
