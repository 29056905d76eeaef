/*
 * Refreshes auth status, then asks the repository whether the account has updates, and delivers
 * the Boolean on the main thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class CheckMyInfoForUpdateUseCase(
    private val refreshAuthStatusUseCase: RefreshAuthStatusUseCase,
    private val accountRepository: AccountRepository
) {
    fun execute(): Single<Boolean> {
        // Errors are not suppressed: a failed refresh skips the check, and the Single fails on the
        // main thread.
        return refreshAuthStatusUseCase.execute()
            .andThen(accountRepository.checkAccountForUpdates())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
