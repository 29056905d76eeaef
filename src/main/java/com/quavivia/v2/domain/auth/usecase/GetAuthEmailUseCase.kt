/*
 * Streams the account's sign-in email by mapping each credentials value that the account
 * repository emits.
 */
package com.quavivia.v2.domain.auth.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class GetAuthEmailUseCase(
    private val accountRepository: AccountRepository
) {
    /**
     * The map runs upstream of observeOn, so only the resulting email strings are handed to the
     * Android main thread.
     */
    fun execute(): Flowable<String> =
        accountRepository.authCredentials
            .map { it.authEmail }
            .observeOn(AndroidSchedulers.mainThread())

}
