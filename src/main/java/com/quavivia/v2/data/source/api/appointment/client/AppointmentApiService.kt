/*
 * Declares the appointment endpoints and their Gson request and response models. Retrofit leaves
 * out a query parameter whose value is null and skips a null header.
 */
package com.quavivia.v2.data.source.api.appointment.client

import com.google.gson.annotations.SerializedName
import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.data.source.api.store.entity.StoreApiEntity
import com.quavivia.v2.domain.appointment.model.AppointmentStoreAvailability
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Booking works signed out too; an Authorization header ("Bearer <token>") books it for the account. */
interface AppointmentApiService {
    /**
     * salt, quoteId and isEcomm drop out of the URL when null. services is one string here, while
     * the booking body takes a list.
     */
    @GET("/appointments/availability")
    fun getAvailability(
        @Query("storeNumber") storeNumber: String, @Query("services") services: String, @Query("startDate") startDate: String,
        @Query("numDays") numDays: Int, @Query("salt") salt: String?, @Query("quoteId") quoteId: String?, @Query("isEcomm") isEcomm: Boolean?
    ): Call<ResponseBodyWrapper<AppointmentStoreAvailability>>

    /**
     * Answers with just an id.
     */
    @POST("/appointments")
    fun requestAppointment(@Header("Authorization") authorization: String?, @Body appointment: AppointmentRequestApiEntity):
        Call<ResponseBodyWrapper<AppointmentIdApiEntity>>

    /**
     * Unlike booking, this call requires the header.
     */
    @GET("/appointments/upcoming")
    fun getUpcoming(@Header("Authorization") authorization: String): Call<ResponseBodyWrapper<List<AppointmentApiEntity>>>

    /**
     * The id goes in a JSON body such as {"id": 7}, not in the path.
     */
    @POST("/appointments/cancel")
    fun cancel(@Header("Authorization") authorization: String, @Body id: AppointmentIdApiEntity): Call<ResponseBodyWrapper<AppointmentIdApiEntity>>

    /**
     * Sends the same request model as booking, id included.
     */
    @POST("/appointments/reschedule")
    fun reschedule(@Header("Authorization") authorization: String, @Body appointment: AppointmentRequestApiEntity):
        Call<ResponseBodyWrapper<AppointmentIdApiEntity>>
}

/**
 * Serves as the cancel body and as the answer of booking, cancel and reschedule; id is 0 when
 * missing.
 */
data class AppointmentIdApiEntity(@SerializedName("id") val id: Int = 0)

/**
 * Has no defaults, unlike the response models. vehicle and contact are free-form string maps.
 */
data class AppointmentRequestApiEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("storeNumber") val storeNumber: String,
    @SerializedName("date") val date: String,
    @SerializedName("time") val time: String,
    @SerializedName("services") val services: List<String>,
    @SerializedName("comments") val comments: String,
    @SerializedName("vehicle") val vehicle: Map<String, String>,
    @SerializedName("contact") val contact: Map<String, String>
)

/**
 * An upcoming appointment with its store; missing fields keep the defaults, for example an empty
 * service list.
 */
data class AppointmentApiEntity(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("date") val date: String = "",
    @SerializedName("time") val time: String = "",
    @SerializedName("store") val store: StoreApiEntity = StoreApiEntity(),
    @SerializedName("services") val services: List<String> = listOf()
)
