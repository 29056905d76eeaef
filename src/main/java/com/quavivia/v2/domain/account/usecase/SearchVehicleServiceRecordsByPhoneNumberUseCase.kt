/*
 * Follows the same flow as the invoice search but matches a vehicle's service records by phone
 * number: auth refresh first, then the repository search, with results observed on the main
 * thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.vehicle.model.VehicleServiceRecord

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class SearchVehicleServiceRecordsByPhoneNumberUseCase(
    private val refreshAuthStatusUseCase: RefreshAuthStatusUseCase,
    private val accountRepository: AccountRepository
) {

    fun execute(vehicleId: String, phoneNumber: String): Single<List<VehicleServiceRecord>> {
        // A failed auth refresh stops the chain before the search runs and surfaces as the
        // Single's error.
        return refreshAuthStatusUseCase.execute()
            .andThen(
                accountRepository.searchVehicleServiceRecordsByPhoneNumber(
                    vehicleId,
                    phoneNumber
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
    }
}
