/*
 * Passes through the repository's stream of account last-modified times in milliseconds, without
 * changing threads.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.core.Flowable

class GetAccountDataLastModifiedDateUseCase(private val accountRepository: AccountRepository) {
    fun execute(): Flowable<Long> {
        return accountRepository.getLastModifiedDateMillis()
    }
}
