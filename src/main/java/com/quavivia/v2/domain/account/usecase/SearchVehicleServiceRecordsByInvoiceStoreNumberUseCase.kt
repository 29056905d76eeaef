/*
 * Looks up a vehicle's service records that match a store and an invoice, after refreshing auth
 * status, and delivers the list on the Android main thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.vehicle.model.VehicleServiceRecord

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class SearchVehicleServiceRecordsByInvoiceStoreNumberUseCase(
    private val refreshAuthStatusUseCase: RefreshAuthStatusUseCase,
    private val accountRepository: AccountRepository
) {

    fun execute(
        vehicleId: String,
        storeId: String,
        invoiceId: String
    ): Single<List<VehicleServiceRecord>> {
        // The search is subscribed only after the auth refresh completes, and an error from either
        // step is passed on to the subscriber rather than swallowed.
        return refreshAuthStatusUseCase.execute()
            .andThen(
                accountRepository.searchVehicleServiceRecordsByInvoiceStoreNumber(
                    vehicleId,
                    storeId,
                    invoiceId
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
    }
}
