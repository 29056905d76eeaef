/*
 * Finds the most recently added service record and reports new service records for its vehicle,
 * passing the record's local vehicle id and phone.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.autoretrieveservicerecords.notifier.ServiceHistoryVehicleChangedNotifier

import io.reactivex.rxjava3.core.Completable

class CheckForNewServiceRecordsUseCase(private val accountRepository: AccountRepository,
                                       private val notifier: ServiceHistoryVehicleChangedNotifier) {
    fun execute(): Completable {
        return accountRepository.getMostRecentAddedServiceRecord()
            .onErrorComplete()
            .flatMapCompletable {
                notifier.notifyNewServiceRecordsAvailable(it.localVehicleId, it.phone)
            }
    }
}
