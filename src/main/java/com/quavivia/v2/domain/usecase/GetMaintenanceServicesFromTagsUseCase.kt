/*
 * Fetches maintenance services for the given tags from the repository on the IO scheduler; without
 * observeOn, results arrive on the emitting thread, not the main thread.
 */
package com.quavivia.v2.domain.usecase

import com.quavivia.v2.domain.appointment.repository.AppointmentRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GetMaintenanceServicesFromTagsUseCase(
        private val appointmentRepository: AppointmentRepository
) {

    fun execute(tags: List<String>): Single<List<String>> {
        return appointmentRepository
                .getMaintenanceServicesFromTags(tags)
                .subscribeOn(Schedulers.io())
    }

}
