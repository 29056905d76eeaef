/*
 * Loads one appointment by id and runs the actions available for it: cancel it, list the free days
 * at its store, and reschedule it. Each action runs a use case through RxOperation and
 * scopeListen, then reports through LiveData: the appointment, the days, and a nullable status.
 * Every method except loadAppointment reads the loaded appointment with !!, so it must be called
 * only after appointmentLiveData has a value. A successful reschedule sets RESCHEDULED and loads
 * the appointment again, so the screen shows the new date.
 */
package com.quavivia.v2.appointments.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.domain.appointment.model.AppointmentDay
import com.quavivia.v2.domain.appointment.model.AppointmentSummary
import com.quavivia.v2.domain.appointment.usecase.CancelUpcomingAppointmentNotificationUseCase
import com.quavivia.v2.domain.appointment.usecase.GetAppointmentAvailabilityForStoresUseCase
import com.quavivia.v2.domain.appointment.usecase.RequestAppointmentRescheduleUseCase
import com.quavivia.v2.domain.entity.Appointment
import com.quavivia.v2.domain.usecase.CancelAppointmentUseCase
import com.quavivia.v2.domain.usecase.GetAppointmentByIdUseCase
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppointmentDetailsViewModel(
    private val getAppointmentByIdUseCase: GetAppointmentByIdUseCase,
    private val cancelAppointmentUseCase: CancelAppointmentUseCase,
    private val cancelUpcomingAppointmentNotificationUseCase: CancelUpcomingAppointmentNotificationUseCase,
    private val requestAppointmentRescheduleUseCase: RequestAppointmentRescheduleUseCase,
    private val getAppointmentAvailabilityForStoresUseCase: GetAppointmentAvailabilityForStoresUseCase
) : RxViewModel() {
    /** The states the screen shows besides the appointment. */
    enum class Status { NOT_FOUND, CANCELLED, RESCHEDULED, FAILED }

    /**
     * Holds the last appointment loaded; the other actions take its id, store and services from
     * here.
     */
    private val appointment = MutableLiveData<Appointment>()
    private val days = MutableLiveData<List<AppointmentDay>>()
    /**
     * Null until an action reports a result.
     */
    private val status = MutableLiveData<Status?>()
    val appointmentLiveData: LiveData<Appointment> = appointment
    /** The store's days with free times, to reschedule to. */
    val daysLiveData: LiveData<List<AppointmentDay>> = days
    val statusLiveData: LiveData<Status?> = status

    fun loadAppointment(appointmentId: Int) {
        // firstOrError takes the first emission and turns an empty stream into an error. Every
        // error is shown as NOT_FOUND.
        RxOperation.createSingle { getAppointmentByIdUseCase.execute(appointmentId).firstOrError() }
            .scopeListen(onNext = { appointment.value = it }, onError = { status.value = Status.NOT_FOUND }).execute(Unit)
    }

    /** Cancels the appointment and its reminder. */
    fun cancelAppointment() {
        val id = appointment.value!!.id
        // andThen starts the reminder cancellation only after the appointment cancellation
        // completes. A failure in either step reports FAILED, and postValue delivers the status on
        // the main thread.
        RxOperation.createCompletable { cancelAppointmentUseCase.execute(id).andThen(cancelUpcomingAppointmentNotificationUseCase.execute(id.toString())) }
            .scopeListen(onNext = { status.postValue(Status.CANCELLED) }, onError = { status.postValue(Status.FAILED) }).execute(Unit)
    }

    fun loadRescheduleDays() {
        val storeNumber = appointment.value!!.store.storeNumber
        // Today's date, as yyyyMMdd with US locale digits, is where the availability search
        // starts.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        RxOperation.createSingle { getAppointmentAvailabilityForStoresUseCase.execute(storeNumber, appointment.value!!.services.joinToString(","), today) }
            .scopeListen(onNext = { info -> days.value = info.appointmentAvailability.days.filter { it.times.isNotEmpty() } }).execute(Unit)
    }

    fun reschedule(date: String, time: String) {
        val current = appointment.value!!
        // Keeps the appointment's id, services and store, and replaces only the date and time.
        val summary = AppointmentSummary(appointmentId = current.id, services = current.services, storeNumber = current.store.storeNumber, date = date, time = time)
        RxOperation.createCompletable { requestAppointmentRescheduleUseCase.execute(summary) }
            .scopeListen(onNext = {
                status.value = Status.RESCHEDULED
                loadAppointment(current.id)
            }, onError = { status.value = Status.FAILED }).execute(Unit)
    }
}
