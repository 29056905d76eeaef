/*
 * Looks up the most recently added declined-services invoices and has the notifier schedule a
 * notification for each vehicle id emitted.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.declinedservices.notifier.DeclinedServicesNotifier

import io.reactivex.rxjava3.core.Completable

class CheckForNewDeclinedServicesUseCase(private val accountRepository: AccountRepository,
                                         private val declinedServicesNotifier: DeclinedServicesNotifier) {
    fun execute(): Completable {
        return accountRepository.getMostRecentAddedDeclinedServicesInvoiceList()
            .onErrorComplete()
            .flatMapCompletable { declinedServicesNotifier.notifyNewDeclinedServicesAvailable(it) }
    }
}
