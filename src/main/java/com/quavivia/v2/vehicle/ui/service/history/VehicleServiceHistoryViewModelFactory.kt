/*
 * Supplies the thirteen use cases of VehicleServiceHistoryViewModel to ViewModelProvider, which
 * calls create only when the owner has no instance yet. The service-history fragments pass the
 * activity as the owner, so one view model built here serves the whole flow of that activity.
 */
package com.quavivia.v2.vehicle.ui.service.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.account.usecase.DeleteVehicleServiceRecordUseCase
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordsAvailabilityStatusUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordsUseCase
import com.quavivia.v2.domain.account.usecase.SearchVehicleServiceRecordsByInvoiceStoreNumberUseCase
import com.quavivia.v2.domain.account.usecase.SearchVehicleServiceRecordsByPhoneNumberUseCase
import com.quavivia.v2.domain.account.usecase.UpdateVehicleServiceRecordUseCase
import com.quavivia.v2.domain.account.usecase.UpdateVehicleServiceRecordsUseCase
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.CancelServiceHistoryVehicleChangedNotificationUseCase
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.DeleteServiceHistoryVehicleChangedUseCase
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.GetServiceHistoryVehicleChangedUseCase
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.InvalidateServiceHistoryVehicleChangedNotificationUseCase

/**
 * Keeps no state besides these use cases, and every view model it creates receives the same
 * instances.
 */
class VehicleServiceHistoryViewModelFactory(
    private val getVehicleServiceRecordsUseCase: GetVehicleServiceRecordsUseCase,
    private val getVehicleServiceRecordsAvailabilityStatusUseCase: GetVehicleServiceRecordsAvailabilityStatusUseCase,
    private val getVehicleServiceRecordUseCase: GetVehicleServiceRecordUseCase,
    private val updateVehicleServiceRecordUseCase: UpdateVehicleServiceRecordUseCase,
    private val updateVehicleServiceRecordsUseCase: UpdateVehicleServiceRecordsUseCase,
    private val deleteVehicleServiceRecordUseCase: DeleteVehicleServiceRecordUseCase,
    private val searchVehicleServiceRecordsByPhoneNumberUseCase: SearchVehicleServiceRecordsByPhoneNumberUseCase,
    private val searchVehicleServiceRecordsByInvoiceStoreNumberUseCase: SearchVehicleServiceRecordsByInvoiceStoreNumberUseCase,
    private val getMyVehiclesUseCase: GetMyVehiclesUseCase,
    private val getServiceHistoryVehicleChangedUseCase: GetServiceHistoryVehicleChangedUseCase,
    private val deleteServiceHistoryVehicleChangedUseCase: DeleteServiceHistoryVehicleChangedUseCase,
    private val cancelServiceHistoryVehicleChangedNotificationUseCase: CancelServiceHistoryVehicleChangedNotificationUseCase,
    private val invalidateServiceHistoryVehicleChangedNotificationUseCase: InvalidateServiceHistoryVehicleChangedNotificationUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The unchecked cast is sound after the isAssignableFrom test below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for the view model's own class and for its supertypes, such as ViewModel; any other
        // class falls through to the exception.
        if (modelClass.isAssignableFrom(VehicleServiceHistoryViewModel::class.java)) {
            // The arguments are positional, in the view model's constructor order; each has its
            // own type, so a swapped pair does not compile.
            return VehicleServiceHistoryViewModel(
                getVehicleServiceRecordsUseCase,
                getVehicleServiceRecordsAvailabilityStatusUseCase,
                getVehicleServiceRecordUseCase,
                updateVehicleServiceRecordUseCase,
                updateVehicleServiceRecordsUseCase,
                deleteVehicleServiceRecordUseCase,
                searchVehicleServiceRecordsByPhoneNumberUseCase,
                searchVehicleServiceRecordsByInvoiceStoreNumberUseCase,
                getMyVehiclesUseCase,
                getServiceHistoryVehicleChangedUseCase,
                deleteServiceHistoryVehicleChangedUseCase,
                cancelServiceHistoryVehicleChangedNotificationUseCase,
                invalidateServiceHistoryVehicleChangedNotificationUseCase
            ) as T
        }
        // The base class's reflective no-argument creation is never reached, and the view model
        // has no such constructor to use anyway.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
