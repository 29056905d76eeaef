package com.quavivia.v2.domain.appointment.repository

import io.reactivex.rxjava3.core.Completable

interface AppointmentRepository {
    /** Forgets the appointments loaded so far, so the next read asks the backend again. */
    fun invalidateCache(): Completable
}
