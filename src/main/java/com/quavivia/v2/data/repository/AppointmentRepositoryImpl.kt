package com.quavivia.v2.data.repository

import com.quavivia.v2.domain.appointment.repository.AppointmentRepository
import io.reactivex.rxjava3.core.Completable

class AppointmentRepositoryImpl : AppointmentRepository {
    // No appointment is loaded or cached yet, so there is nothing to forget.
    override fun invalidateCache(): Completable = Completable.complete()
}
