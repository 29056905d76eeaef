/*
 * Submits an appointment request through the repository, passing the verify flag unchanged.
 * Completion or error is delivered on the Android main thread.
 */
package com.quavivia.v2.domain.appointment.usecase

import com.quavivia.v2.domain.appointment.model.AppointmentSummary
import com.quavivia.v2.domain.appointment.repository.AppointmentRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class RequestAppointmentUseCase(private val appointmentRepository: AppointmentRepository) {
    fun execute(appointmentSummary: AppointmentSummary, verify: Boolean): Completable =
        appointmentRepository.requestAppointment(appointmentSummary, verify)
            .observeOn(AndroidSchedulers.mainThread())
}
