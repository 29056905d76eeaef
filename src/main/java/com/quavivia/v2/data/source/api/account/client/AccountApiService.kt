/*
 * Declares the Retrofit endpoints of the account backend, each answering with a
 * ResponseBodyWrapper around typed data. Paths begin with a slash, so Retrofit resolves them from
 * the host root and ignores any path in the base URL.
 */
package com.quavivia.v2.data.source.api.account.client

import com.quavivia.v2.data.source.api.account.entity.AccountBackupApiEntity
import com.quavivia.v2.data.source.api.account.entity.AccountDataApiEntity
import com.quavivia.v2.data.source.api.account.entity.AuthApiEntity
import com.quavivia.v2.data.source.api.account.entity.LastModifiedApiEntity
import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.data.source.prefs.account.ServiceRecordEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/** The signed-in calls take "Bearer <token>". */
interface AccountApiService {
    /**
     * The credentials map is written as a JSON object by the configured converter.
     */
    @POST("/accounts/sign-up")
    fun signUp(@Body credentials: Map<String, String>): Call<ResponseBodyWrapper<AuthApiEntity>>

    @POST("/accounts/log-in")
    fun logIn(@Body credentials: Map<String, String>): Call<ResponseBodyWrapper<AuthApiEntity>>

    @POST("/accounts/reset-password")
    fun resetPassword(@Body email: Map<String, String>): Call<ResponseBodyWrapper<AuthApiEntity>>

    /**
     * Sends only the header, with no body or query.
     */
    @GET("/accounts/status")
    fun getStatus(@Header("Authorization") authorization: String): Call<ResponseBodyWrapper<AuthApiEntity>>

    /**
     * Uploads the whole account data and answers with just a lastModified value.
     */
    @PUT("/accounts/data")
    fun backup(@Header("Authorization") authorization: String, @Body account: AccountDataApiEntity): Call<ResponseBodyWrapper<LastModifiedApiEntity>>

    /**
     * The same path as backup, read with GET; the answer pairs the data with its lastModified.
     */
    @GET("/accounts/data")
    fun restore(@Header("Authorization") authorization: String): Call<ResponseBodyWrapper<AccountBackupApiEntity>>

    @GET("/accounts/data/last-modified")
    fun getLastModified(@Header("Authorization") authorization: String): Call<ResponseBodyWrapper<LastModifiedApiEntity>>

    @PUT("/accounts/email")
    fun updateEmail(@Header("Authorization") authorization: String, @Body emailAndPassword: Map<String, String>): Call<ResponseBodyWrapper<AuthApiEntity>>

    /**
     * The answer data is a free-form string map.
     */
    @PUT("/accounts/vehicle-image")
    fun updateVehicleImage(@Header("Authorization") authorization: String, @Body vehicleImage: Map<String, String>): Call<ResponseBodyWrapper<Map<String, String>>>

    /**
     * Each argument becomes a URL-encoded query parameter.
     */
    @GET("/accounts/service-records/by-phone")
    fun searchServiceRecordsByPhone(
        @Header("Authorization") authorization: String, @Query("phone") phone: String, @Query("year") year: String,
        @Query("make") make: String, @Query("model") model: String
    ): Call<ResponseBodyWrapper<List<ServiceRecordEntity>>>

    /**
     * Both store number and invoice are sent as query values; the result is a list.
     */
    @GET("/accounts/service-records/by-invoice")
    fun searchServiceRecordsByInvoice(
        @Header("Authorization") authorization: String, @Query("storeNumber") storeNumber: String, @Query("invoice") invoice: String
    ): Call<ResponseBodyWrapper<List<ServiceRecordEntity>>>

    /**
     * A PUT like updateEmail; the body carries both passwords as strings.
     */
    @PUT("/accounts/password")
    fun updatePassword(@Header("Authorization") authorization: String, @Body passwords: Map<String, String>): Call<ResponseBodyWrapper<AuthApiEntity>>
}
