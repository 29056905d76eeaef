/*
 * Builds appointment availability for stores, either for the stores near a zip code or for one
 * store by number. The zip-code path loads nearby stores, puts the selected store first, keeps at
 * most four, fetches each store's availability, restores the selected store to the front and adds
 * review summaries. Both paths replace a failed availability call with an empty availability, and
 * both deliver results on the Android main thread.
 */
package com.quavivia.v2.domain.appointment.usecase

import com.quavivia.v2.domain.appointment.model.AppointmentStoreAvailability
import com.quavivia.v2.domain.appointment.model.AppointmentStoreInfo
import com.quavivia.v2.domain.appointment.repository.AppointmentRepository
import com.quavivia.v2.domain.reviews.model.ReviewType
import com.quavivia.v2.domain.reviews.repository.ReviewRepository
import com.quavivia.v2.domain.store.repository.StoreRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class GetAppointmentAvailabilityForStoresUseCase(
    private val storeRepository: StoreRepository,
    private val appointmentRepository: AppointmentRepository,
    private val reviewRepository: ReviewRepository
) {
    fun execute(
        selectStoreNumber: String,
        selectStoreZipCode: String,
        servicesNames: String,
        startDate: String,
        numDays: Int = 7
    ): Single<List<AppointmentStoreInfo>> {
        // A failure to load stores or review summaries fails the whole Single. A failure for one
        // store's availability does not: that store gets an empty availability instead.
        return storeRepository.getStoresByZipCode(selectStoreZipCode).flatMapPublisher { stores ->
            val filteredStores = stores.toMutableList().apply {
                // The selected store moves to the front before the limit is applied, so it is not
                // cut off. For example, with six stores and the selected one last, it moves to
                // index 0 and the first four are kept.
                firstOrNull { it.storeNumber == selectStoreNumber }?.let {
                    remove(it)
                    add(0, it)
                }
            }
            // Fetch availability for at most 4 stores
            val limit = if (filteredStores.size < 4) filteredStores.size
            else 4
            // The limit is the smaller of the list size and 4. An empty store list emits nothing,
            // so the result is an empty list.
            Flowable.fromIterable(filteredStores.subList(0, limit))
        }
            .flatMapSingle { store ->
                appointmentRepository.getAppointmentAvailabilityForStore(
                    store.storeNumber,
                    servicesNames,
                    startDate,
                    numDays
                )
                    .onErrorReturnItem(AppointmentStoreAvailability())
                    .map { availability ->
                        AppointmentStoreInfo(
                            store = store,
                            appointmentAvailability = availability
                        )
                    }
            }.toList()
            .map { list ->
                // Sets first store to be the one given, then returns the list
                val desiredStore = list.firstOrNull { it.store.storeNumber == selectStoreNumber }
                // flatMapSingle runs the per-store requests concurrently and emits them as they
                // finish, so the list order is not kept. The selected store is moved to index 0
                // again here.
                list.apply {
                    desiredStore?.let {
                        remove(it)
                        add(0, it)
                    }
                }
            }
            .concatMap { stores ->
                reviewRepository.getProductSummary(
                    Pair(ReviewType.APPOINTMENT_STORE_INFO_LIST.ordinal, stores)
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Single-store variant: it passes the salt through, adds no review summary, and lets a failure
     * from getStoreInfo reach the caller.
     */
    fun execute(
        selectStoreNumber: String,
        servicesNames: String,
        startDate: String,
        numDays: Int = 7,
        salt: String? = null
    ): Single<AppointmentStoreInfo> {
        return storeRepository.getStoreInfo(selectStoreNumber).flatMap { store ->
            appointmentRepository.getAppointmentAvailabilityForStore(
                store.storeNumber,
                servicesNames,
                startDate,
                numDays,
                salt = salt
            )
                .onErrorReturnItem(AppointmentStoreAvailability())
                .map { availability ->
                    AppointmentStoreInfo(
                        store = store,
                        appointmentAvailability = availability
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
