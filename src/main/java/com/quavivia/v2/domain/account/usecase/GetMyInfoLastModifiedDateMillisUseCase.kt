/*
 * Passes through the account repository's last-modified value as a Long stream, delivering each
 * value on the Android main thread with no other change.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class GetMyInfoLastModifiedDateMillisUseCase(private val accountRepository: AccountRepository) {
    fun execute(): Flowable<Long> {
        return accountRepository.getLastModifiedDateMillis().observeOn(AndroidSchedulers.mainThread())
    }
}
