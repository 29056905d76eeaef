/*
 * Asks the repository to reschedule an appointment, but only after the auth status has been
 * refreshed.
 */
package com.quavivia.v2.domain.appointment.usecase

import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase
import com.quavivia.v2.domain.appointment.model.AppointmentSummary
import com.quavivia.v2.domain.appointment.repository.AppointmentRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class RequestAppointmentRescheduleUseCase(
    private val refreshAuthStatusUseCase: RefreshAuthStatusUseCase,
    private val appointmentRepository: AppointmentRepository
) {
    /**
     * andThen subscribes to the reschedule request only after the refresh completes. If the
     * refresh fails, no request is sent and the error reaches the caller on the main thread.
     */
    fun execute(appointmentSummary: AppointmentSummary): Completable =
        refreshAuthStatusUseCase.execute()
            .andThen(appointmentRepository.requestAppointmentReschedule(appointmentSummary))
            .observeOn(AndroidSchedulers.mainThread())
}
