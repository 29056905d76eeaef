/*
 * Cancels an appointment by id through the repository, running the request on the IO scheduler and
 * reporting completion or an error on the Android main thread.
 */
package com.quavivia.v2.domain.usecase

import com.quavivia.v2.domain.appointment.repository.AppointmentRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class CancelAppointmentUseCase(
        private val appointmentRepository: AppointmentRepository
) {
    fun execute(appointmentId : Int): Completable {
        return appointmentRepository
                .cancelAppointment(appointmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
