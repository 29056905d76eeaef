/*
 * Updates the main driver's name and phone number, then backs up the account data and completes on
 * the main thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class UpdateProfileInformationUseCase(
    private val accountRepository: AccountRepository,
    private val backupMyInfoUseCase: BackupMyInfoUseCase
) {

    fun execute(firstName: String, lastName: String, phoneNumber: String): Completable {
        // The name, phone and backup steps run in that order, each only after the previous one
        // succeeds, and onErrorComplete masks a failure at any of them.
        return accountRepository.setMainDriverName(
            firstName,
            lastName
        )
            .andThen(accountRepository.setMainDriverPhoneNumber(phoneNumber))
            .andThen(backupMyInfoUseCase.execute())
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
