/*
 * Changes the sign-in password after first refreshing the auth status, so the update runs only
 * once that refresh has completed.
 */
package com.quavivia.v2.domain.auth.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class UpdateAuthPasswordUseCase(
    private val refreshAuthStatusUseCase: RefreshAuthStatusUseCase,
    private val accountRepository: AccountRepository
) {
    /**
     * Both passwords go to the repository exactly as given, with no trimming; a refresh error
     * skips the update and reaches the subscriber on the main thread.
     */
    fun execute(
        currentPassword: String,
        newPassword: String
    ): Completable =
        refreshAuthStatusUseCase.execute()
            .andThen(accountRepository.updateAuthPassword(currentPassword, newPassword))
            .observeOn(AndroidSchedulers.mainThread())
}
