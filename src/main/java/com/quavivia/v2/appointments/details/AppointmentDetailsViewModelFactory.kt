/*
 * Creates AppointmentDetailsViewModel for ViewModelProvider, passing in the five use cases it was
 * built with.
 */
package com.quavivia.v2.appointments.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.appointment.usecase.CancelUpcomingAppointmentNotificationUseCase
import com.quavivia.v2.domain.appointment.usecase.GetAppointmentAvailabilityForStoresUseCase
import com.quavivia.v2.domain.appointment.usecase.RequestAppointmentRescheduleUseCase
import com.quavivia.v2.domain.usecase.CancelAppointmentUseCase
import com.quavivia.v2.domain.usecase.GetAppointmentByIdUseCase

class AppointmentDetailsViewModelFactory(
    private val getAppointmentByIdUseCase: GetAppointmentByIdUseCase,
    private val cancelAppointmentUseCase: CancelAppointmentUseCase,
    private val cancelUpcomingAppointmentNotificationUseCase: CancelUpcomingAppointmentNotificationUseCase,
    private val requestAppointmentRescheduleUseCase: RequestAppointmentRescheduleUseCase,
    private val getAppointmentAvailabilityForStoresUseCase: GetAppointmentAvailabilityForStoresUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom holds for AppointmentDetailsViewModel and for any of its supertypes, so
        // a request for either gets this view model.
        if (modelClass.isAssignableFrom(AppointmentDetailsViewModel::class.java)) {
            return AppointmentDetailsViewModel(getAppointmentByIdUseCase, cancelAppointmentUseCase, cancelUpcomingAppointmentNotificationUseCase, requestAppointmentRescheduleUseCase, getAppointmentAvailabilityForStoresUseCase) as T
        }
        // Any other requested class is rejected.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
