/*
 * Adapts AppointmentApiService's Retrofit calls to Rx types through call(), which enqueues the
 * request and lets SingleCallback emit the body or the error. The bearer header is built from the
 * AccountPrefs token at call time. The first successful upcoming-appointments fetch is kept in
 * cachedAppointments; requestAppointment, requestAppointmentReschedule and cancelAppointment clear
 * it through invalidateCache after success, so the next getAppointments fetches again.
 */
package com.quavivia.v2.data.repository

import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavivia.v2.data.source.api.appointment.client.AppointmentApiService
import com.quavivia.v2.data.source.api.appointment.client.AppointmentIdApiEntity
import com.quavivia.v2.data.source.api.appointment.client.AppointmentRequestApiEntity
import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.store.entity.mapToDomain
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.domain.appointment.model.AppointmentStoreAvailability
import com.quavivia.v2.domain.appointment.model.AppointmentSummary
import com.quavivia.v2.domain.appointment.repository.AppointmentRepository
import com.quavivia.v2.domain.entity.Appointment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import retrofit2.Call

/**
 * Appointments on the backend, booked for the signed-in account when there is one; the upcoming
 * ones are kept until invalidateCache. The services each offer tag stands for are a shipped asset.
 */
class AppointmentRepositoryImpl(
    private val apiService: AppointmentApiService,
    private val accountPrefs: AccountPrefs,
    private val assets: AssetManager
) : AppointmentRepository {
    /**
     * Null means nothing loaded since the last invalidation.
     */
    private var cachedAppointments: List<Appointment>? = null

    override fun getAppointments(): Flowable<List<Appointment>> = Single.defer {
        // The map and doOnSuccess bind to the network branch only, so a cached list is returned as
        // is; date and time are joined with no separator, and signed out the !! on bearer() fails
        // the Single with a NullPointerException.
        cachedAppointments?.let { Single.just(it) } ?: call { apiService.getUpcoming(bearer()!!) }
            .map { list -> list.map { Appointment(it.id, it.date + it.time, it.store.mapToDomain(false), it.services) } }
            .doOnSuccess { cachedAppointments = it }
    }.toFlowable()

    override fun getAppointmentAvailabilityForStore(
        selectStoreNumber: String,
        servicesNames: String,
        startDate: String,
        numDays: Int,
        salt: String?,
        quoteId: String?,
        isEcomm: Boolean?
    ): Single<AppointmentStoreAvailability> = call { apiService.getAvailability(selectStoreNumber, servicesNames, startDate, numDays, salt, quoteId, isEcomm) }

    /**
     * Passes bearer() without !!, so the request is sent even when signed out; the new
     * appointment's id is returned as a string and the cache is left as it was.
     */
    override fun requestEcommAppointment(appointmentSummary: AppointmentSummary): Single<String> =
        call { apiService.requestAppointment(bearer(), appointmentSummary.toRequest()) }.map { it.id.toString() }

    /**
     * The cache is cleared only after the backend accepts the request.
     */
    override fun requestAppointment(appointmentSummary: AppointmentSummary, verify: Boolean): Completable =
        call { apiService.requestAppointment(bearer(), appointmentSummary.toRequest()) }.flatMapCompletable { invalidateCache() }

    override fun requestAppointmentReschedule(appointmentSummary: AppointmentSummary): Completable =
        call { apiService.reschedule(bearer()!!, appointmentSummary.toRequest()) }.flatMapCompletable { invalidateCache() }

    override fun cancelAppointment(appointmentId: Int): Completable =
        call { apiService.cancel(bearer()!!, AppointmentIdApiEntity(appointmentId)) }.flatMapCompletable { invalidateCache() }

    /**
     * The asset is parsed on each call; unknown tags add nothing and distinct drops repeats in
     * first-seen order, so tags mapping to [x, y] and [y, z] give [x, y, z].
     */
    override fun getMaintenanceServicesFromTags(tags: List<String>): Single<List<String>> = Single.fromCallable {
        val servicesByTag: Map<String, List<String>> = assets.open(TAG_SERVICES).reader().use {
            Gson().fromJson(it, object : TypeToken<Map<String, List<String>>>() {}.type)
        }
        tags.flatMap { servicesByTag[it].orEmpty() }.distinct()
    }

    override fun invalidateCache(): Completable = Completable.fromAction { cachedAppointments = null }

    /**
     * "Bearer " plus the stored token, or null when no token is stored.
     */
    private fun bearer() = accountPrefs.authToken.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }

    /**
     * A summary without a vehicle sends an empty vehicle map.
     */
    private fun AppointmentSummary.toRequest() = AppointmentRequestApiEntity(
        appointmentId, storeNumber, date, time, services, comments,
        vehicle?.run { mapOf("year" to year, "make" to make, "model" to model, "subModel" to subModel) }.orEmpty(),
        contactInformation.run { mapOf("firstName" to firstName, "lastName" to lastName, "email" to email, "phone" to phone) }
    )

    /**
     * Each subscription builds and enqueues a new Call, since Retrofit Calls run only once.
     */
    private fun <T : Any> call(request: () -> Call<ResponseBodyWrapper<T>>): Single<T> =
        Single.create { emitter -> request().enqueue(SingleCallback(emitter)) }

    companion object {
        private const val TAG_SERVICES = "offer_tag_services.json"
    }
}
