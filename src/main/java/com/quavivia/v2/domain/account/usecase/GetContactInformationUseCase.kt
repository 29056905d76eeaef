/*
 * Relays the account repository's contact information stream unchanged, only moving each emission
 * onto the Android main thread; no subscribeOn is applied here.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.model.ContactInformation
import com.quavivia.v2.domain.account.repository.AccountRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class GetContactInformationUseCase(private val accountRepository: AccountRepository) {
    fun execute(): Flowable<ContactInformation> {
        return accountRepository.getContactInformation().observeOn(AndroidSchedulers.mainThread())
    }
}
