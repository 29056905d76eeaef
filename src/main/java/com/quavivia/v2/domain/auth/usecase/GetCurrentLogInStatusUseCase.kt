/*
 * Passes the account repository's sign-in status stream through unchanged, except that each
 * Boolean is delivered on the Android main thread.
 */
package com.quavivia.v2.domain.auth.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class GetCurrentLogInStatusUseCase(
    private val accountRepository: AccountRepository
) {
    fun execute(): Flowable<Boolean> =
        accountRepository.authStatus
            .observeOn(AndroidSchedulers.mainThread())
}
