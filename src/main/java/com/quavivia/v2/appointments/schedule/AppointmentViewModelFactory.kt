/*
 * Creates ScheduleAppointmentViewModel for ViewModelProvider from the eleven use cases it holds,
 * and rejects every other class.
 */
package com.quavivia.v2.appointments.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.account.usecase.GetContactInformationUseCase
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase
import com.quavivia.v2.domain.batteryshopping.usecase.GetBatteryOptionsUseCase
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase
import com.quavivia.v2.domain.account.usecase.GetVehicleUseCase
import com.quavivia.v2.domain.appointment.usecase.GetAppointmentAvailabilityForStoresUseCase
import com.quavivia.v2.domain.appointment.usecase.RequestAppointmentUseCase
import com.quavivia.v2.domain.promotions.usecase.GetOffersByIdsUseCase
import com.quavivia.v2.domain.store.usecase.GetStoreServicesUseCase
import com.quavivia.v2.domain.usecase.GetMaintenanceServicesFromTagsUseCase
import com.quavivia.v2.domain.usecase.GetStoreServicesByIdsUseCase

class AppointmentViewModelFactory(
    private val getMyVehiclesUseCase: GetMyVehiclesUseCase,
    private val getVehicleUseCase: GetVehicleUseCase,
    private val getStoreServicesUseCase: GetStoreServicesUseCase,
    private val getStoreServicesByIdsUseCase: GetStoreServicesByIdsUseCase,
    private val getOffersByIdsUseCase: GetOffersByIdsUseCase,
    private val getMaintenanceServicesFromTagsUseCase: GetMaintenanceServicesFromTagsUseCase,
    private val getAppointmentAvailabilityForStoresUseCase: GetAppointmentAvailabilityForStoresUseCase,
    private val getContactInformationUseCase: GetContactInformationUseCase,
    private val requestAppointmentUseCase: RequestAppointmentUseCase,
    private val getBatteryOptionsUseCase: GetBatteryOptionsUseCase,
    private val getPreferredStoreUseCase: GetPreferredStoreUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This check holds for ScheduleAppointmentViewModel and for any of its supertypes.
        if (modelClass.isAssignableFrom(ScheduleAppointmentViewModel::class.java)) {
            // The arguments are positional. Their types all differ, so reordering the view model's
            // constructor fails to compile instead of swapping use cases.
            return ScheduleAppointmentViewModel(
                getMyVehiclesUseCase,
                getVehicleUseCase,
                getStoreServicesUseCase,
                getStoreServicesByIdsUseCase,
                getOffersByIdsUseCase,
                getMaintenanceServicesFromTagsUseCase,
                getAppointmentAvailabilityForStoresUseCase,
                getContactInformationUseCase,
                requestAppointmentUseCase,
                getBatteryOptionsUseCase,
                getPreferredStoreUseCase
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
