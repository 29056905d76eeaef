/*
 * Changes the sign-in email after first refreshing the auth status, reporting completion on the
 * Android main thread.
 */
package com.quavivia.v2.domain.auth.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class UpdateAuthEmailUseCase(
    private val refreshAuthStatusUseCase: RefreshAuthStatusUseCase,
    private val accountRepository: AccountRepository
) {
    /**
     * The new email is trimmed but the password is passed unchanged, and the update is subscribed
     * only once the refresh completes without error.
     */
    fun execute(
        newEmail: String,
        currentPassword: String
    ): Completable =
        refreshAuthStatusUseCase.execute()
            .andThen(accountRepository.updateAuthEmail(newEmail.trim(), currentPassword))
            .observeOn(AndroidSchedulers.mainThread())

}
