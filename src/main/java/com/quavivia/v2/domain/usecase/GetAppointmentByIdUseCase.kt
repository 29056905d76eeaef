/*
 * Looks up a single appointment by id in the upcoming appointments stream and emits it again each
 * time that stream emits a new list.
 */
package com.quavivia.v2.domain.usecase

import com.quavivia.v2.domain.entity.Appointment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class GetAppointmentByIdUseCase(
    private val getUpcomingAppointmentsUseCase: GetUpcomingAppointmentsUseCase
) {

    fun execute(appointmentId: Int): Flowable<Appointment> {
        return getUpcomingAppointmentsUseCase
            .execute()
            .map { list -> list.first { it.id == appointmentId } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
