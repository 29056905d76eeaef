/*
 * Saves contact information to the account, then backs up the account data and reports completion
 * on the main thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.model.ContactInformation
import com.quavivia.v2.domain.account.repository.AccountRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class SetContactInformationUseCase(
    private val accountRepository: AccountRepository,
    private val backupMyInfoUseCase: BackupMyInfoUseCase
) {

    fun execute(contactInformation: ContactInformation): Completable {
        // The backup runs only if the save succeeds, and onErrorComplete then hides a failure from
        // either step.
        return accountRepository.setContactInformation(contactInformation)
            .andThen(backupMyInfoUseCase.execute())
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
