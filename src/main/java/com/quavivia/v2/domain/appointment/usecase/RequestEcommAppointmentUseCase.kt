package com.quavivia.v2.domain.appointment.usecase

import com.quavivia.v2.domain.appointment.model.AppointmentSummary
import com.quavivia.v2.domain.appointment.repository.AppointmentRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class RequestEcommAppointmentUseCase(private val appointmentRepository: AppointmentRepository) {
    /** Books the visit of an order; gives its appointment id and date (yyyyMMddHHmm), on the main thread. */
    fun execute(appointmentSummary: AppointmentSummary): Single<Pair<String, String>> =
        appointmentRepository.requestEcommAppointment(appointmentSummary)
            .map { it to appointmentSummary.date + appointmentSummary.time }
            .observeOn(AndroidSchedulers.mainThread())
}
