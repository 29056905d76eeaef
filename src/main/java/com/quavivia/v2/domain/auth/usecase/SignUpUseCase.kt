/*
 * Creates an account and then saves its initial settings in four sequential steps: create the
 * credentials, copy the email into the main driver's contact email, save the email reminders
 * preference, then back up the account.
 */
package com.quavivia.v2.domain.auth.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class SignUpUseCase(
    private val accountRepository: AccountRepository
) {
    /**
     * Each step is subscribed only after the previous one completes, so an error ends the chain
     * and the remaining steps never run; the email is passed as given, without trimming.
     */
    fun execute(
        email: String,
        password: String,
        emailRemindersPreference: Boolean
    ): Completable =
        accountRepository.createAccount(email, password)
            .andThen(accountRepository.setMainDriverContactEmail(email))
            .andThen(accountRepository.setMainDriverEmailRemindersPreference(emailRemindersPreference))
            .andThen(accountRepository.backupAccount())
            .observeOn(AndroidSchedulers.mainThread())
}
