package com.quavivia.v2.domain.appointment.notifier

import com.quavivia.v2.domain.entity.Appointment
import io.reactivex.rxjava3.core.Completable

/** Reminds of each upcoming appointment the day before it. */
interface AppointmentsNotifier {
    fun scheduleUpcomingAppointmentNotification(appointments: List<Appointment>): Completable

    fun cancelUpcomingAppointmentNotification(appointmentId: String): Completable
}
