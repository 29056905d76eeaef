/*
 * Builds the upcoming appointments list by refreshing auth status, streaming appointments from the
 * repository, scheduling notifications for each emitted list, sorting it by date and attaching
 * review product summaries for each appointment's store. switchMap drops an unfinished
 * notification step when a newer list arrives, while concatMap keeps summary lookups in emission
 * order. Summaries are written onto the appointments' store objects in place.
 */
package com.quavivia.v2.domain.usecase

import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase
import com.quavivia.v2.domain.appointment.notifier.AppointmentsNotifier
import com.quavivia.v2.domain.appointment.repository.AppointmentRepository
import com.quavivia.v2.domain.entity.Appointment
import com.quavivia.v2.domain.reviews.model.emptyProductSummary
import com.quavivia.v2.domain.reviews.repository.ReviewRepository

import io.reactivex.rxjava3.core.Flowable

class GetUpcomingAppointmentsUseCase(
    private val refreshAuthStatusUseCase: RefreshAuthStatusUseCase,
    private val appointmentRepository: AppointmentRepository,
    private val appointmentsNotifier: AppointmentsNotifier,
    private val reviewRepository: ReviewRepository
) {
    fun execute(): Flowable<List<Appointment>> {
        // Appointments are requested only after the auth refresh completes, so a refresh error
        // ends the stream before any list is emitted.
        return refreshAuthStatusUseCase.execute()
            .andThen(appointmentRepository.getAppointments())
            .switchMap { appointments ->
                appointmentsNotifier
                    .scheduleUpcomingAppointmentNotification(appointments)
                    .andThen(Flowable.fromCallable { appointments })
            }
            .map { appointments -> appointments.sortedBy { it.date } }
            .concatMap{ appointments ->
                appendProductSummaries(appointments)
            }
    }

    private fun appendProductSummaries(appointments: List<Appointment>): Flowable<List<Appointment>> {
        if (appointments.isEmpty()) {
            return Flowable.just(emptyList())
        }
        // Store numbers are joined with a trailing comma, so stores 12 and 34 give "12,34,", and a
        // repeated store appears twice.
        var storeNumbers = ""
        for (appointment in appointments) {
            storeNumbers += appointment.store.storeNumber + ","
        }
        return reviewRepository.getProductSummary(storeNumbers)
            .onErrorReturnItem(emptyList())
            .map { productSummaries ->
                if (productSummaries.isEmpty()) {
                    appointments.forEach { appointment -> appointment.store.productSummary = null }
                } else {
                    for (appointment in appointments) {
                        val productSummary =
                            productSummaries.find { it.productId == appointment.store.storeNumber }
                                ?: emptyProductSummary(appointment.store.storeNumber)
                        appointment.store.productSummary = productSummary
                    }
                }
                appointments
            }.toFlowable()
    }
}
