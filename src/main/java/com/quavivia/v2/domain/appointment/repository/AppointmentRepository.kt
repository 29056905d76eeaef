package com.quavivia.v2.domain.appointment.repository

import com.quavivia.v2.domain.appointment.model.AppointmentStoreAvailability
import com.quavivia.v2.domain.appointment.model.AppointmentSummary
import com.quavivia.v2.domain.entity.Appointment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface AppointmentRepository {
    /** The signed-in account's upcoming appointments, loaded once until invalidateCache. */
    fun getAppointments(): Flowable<List<Appointment>>

    /** The store's free times for numDays days from startDate (yyyyMMdd). */
    fun getAppointmentAvailabilityForStore(
        selectStoreNumber: String,
        servicesNames: String,
        startDate: String,
        numDays: Int,
        salt: String? = null,
        quoteId: String? = null,
        isEcomm: Boolean? = null
    ): Single<AppointmentStoreAvailability>

    /** Books the visit of an e-commerce order; gives the appointment's id. */
    fun requestEcommAppointment(appointmentSummary: AppointmentSummary): Single<String>

    /** Books the appointment; verify asks the backend to check the time is still free. */
    fun requestAppointment(appointmentSummary: AppointmentSummary, verify: Boolean): Completable

    /** Moves the summary's appointment to its date and time. */
    fun requestAppointmentReschedule(appointmentSummary: AppointmentSummary): Completable

    fun cancelAppointment(appointmentId: Int): Completable

    /** The names of the services the offers' tags are for. */
    fun getMaintenanceServicesFromTags(tags: List<String>): Single<List<String>>

    /** Forgets the appointments loaded so far, so the next read asks the backend again. */
    fun invalidateCache(): Completable
}
