/*
 * Requests a password reset for an email address, trimming surrounding whitespace before it
 * reaches the account repository.
 */
package com.quavivia.v2.domain.auth.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class RecoverPasswordUseCase(
    private val accountRepository: AccountRepository
) {
    fun execute(email: String): Completable =
        accountRepository.resetAuthPassword(email.trim())
            .observeOn(AndroidSchedulers.mainThread())
}
