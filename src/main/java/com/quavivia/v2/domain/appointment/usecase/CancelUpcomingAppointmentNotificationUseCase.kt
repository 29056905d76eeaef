/*
 * Cancels the scheduled upcoming-appointment notification for one appointment id through the
 * notifier.
 */
package com.quavivia.v2.domain.appointment.usecase

import com.quavivia.v2.domain.appointment.notifier.AppointmentsNotifier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class CancelUpcomingAppointmentNotificationUseCase(private val appointmentsNotifier: AppointmentsNotifier) {
    /**
     * The notifier's work starts on the IO scheduler whatever thread subscribes, and completion is
     * not moved back to the main thread.
     */
    fun execute(appointmentId: String): Completable =
        appointmentsNotifier.cancelUpcomingAppointmentNotification(appointmentId)
            .subscribeOn(Schedulers.io())
}
