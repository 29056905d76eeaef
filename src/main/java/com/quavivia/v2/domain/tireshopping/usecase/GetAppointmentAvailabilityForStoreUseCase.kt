/*
 * Builds appointment information for one chosen store. It fetches stores by ZIP code and picks the
 * one whose number matches. It then asks the appointment repository for that store's availability
 * and wraps the store and availability into an AppointmentStoreInfo. That info passes through the
 * review repository, tagged as appointment store info, and the result is delivered on the Android
 * main thread.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.appointment.model.AppointmentStoreAvailability
import com.quavivia.v2.domain.appointment.model.AppointmentStoreInfo
import com.quavivia.v2.domain.appointment.repository.AppointmentRepository
import com.quavivia.v2.domain.reviews.model.ReviewType
import com.quavivia.v2.domain.reviews.repository.ReviewRepository
import com.quavivia.v2.domain.store.repository.StoreRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetAppointmentAvailabilityForStoreUseCase(
    private val storeRepository: StoreRepository,
    internal val appointmentRepository: AppointmentRepository,
    internal val reviewRepository: ReviewRepository
) {

    fun execute(
        selectStoreNumber: String,
        selectStoreZipCode: String,
        servicesNames: String,
        startDate: String,
        numDays: Int = 7,
        quoteId: String? = null,
        isEcomm: Boolean? = null
    ): Single<AppointmentStoreInfo> {

        return storeRepository
            .getStoresByZipCode(selectStoreZipCode)
            .flatMap {
                // If no store returned for the ZIP code has the selected number, the non-null
                // assertion throws inside flatMap, and the whole Single fails with a
                // NullPointerException.
                val store = it.find { it.storeNumber == selectStoreNumber }!!
                // An availability error is replaced by an empty AppointmentStoreAvailability, so
                // the store info is still emitted. Errors from the store lookup or the review call
                // are not caught here.
                return@flatMap appointmentRepository
                    .getAppointmentAvailabilityForStore(
                        selectStoreNumber = store.storeNumber,
                        servicesNames = servicesNames,
                        startDate = startDate,
                        numDays = numDays,
                        quoteId = quoteId,
                        isEcomm = isEcomm
                    )
                    .onErrorReturnItem(AppointmentStoreAvailability())
                    .map {
                        // The combined info then goes to getProductSummary, paired with the
                        // ordinal of APPOINTMENT_STORE_INFO. That number depends on the
                        // declaration order of ReviewType.
                        AppointmentStoreInfo(store = store, appointmentAvailability = it)
                    }
                    .concatMap { reviewRepository.getProductSummary(ReviewType.APPOINTMENT_STORE_INFO.ordinal to it) }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
