/*
 * Signs a user in with email, password and visitor id, then restores their stored account info,
 * finishing as one Completable on the Android main thread.
 */
package com.quavivia.v2.domain.auth.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.account.usecase.RestoreMyInfoUseCase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class LogInUseCase(
    private val restoreMyInfoUseCase: RestoreMyInfoUseCase,
    private val accountRepository: AccountRepository
) {
    /**
     * The restore Completable is built when this chain is built, but it is subscribed only after
     * authenticate completes, so an authentication error skips the restore and reaches the
     * subscriber.
     */
    fun execute(
        email: String,
        password: String,
        visitorID: String
    ): Completable =
        accountRepository.authenticate(email, password, visitorID)
            .andThen(restoreMyInfoUseCase.execute())
            .observeOn(AndroidSchedulers.mainThread())
}
