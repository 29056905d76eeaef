/*
 * Retrofit declarations of three backend calls with little in common but the service they sit in;
 * ApplicationModule creates this interface three times, once for each of three repositories.
 */
package com.quavivia.v2.data.source.api.serviceinfo

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.domain.alignment.model.AlignmentPricing
import com.quavivia.v2.domain.minimum_service.model.MinimumServiceInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Alignment pricing, support feedback and the minimum-service information on the backend. */
interface ServiceInfoApiService {
    /**
     * All five values go into the query string as given; none is nullable, so Retrofit never
     * leaves one out.
     */
    @GET("/alignment/pricing")
    fun getAlignmentPricing(
        @Query("storeNumber") storeNumber: String, @Query("year") year: String, @Query("make") make: String, @Query("model") model: String,
        @Query("subModel") subModel: String
    ): Call<ResponseBodyWrapper<AlignmentPricing>>

    /**
     * Each map entry becomes one field of the JSON body through the Gson converter.
     */
    @POST("/feedback")
    fun sendFeedback(@Body feedback: Map<String, String>): Call<ResponseBodyWrapper<Map<String, Any>>>

    @GET("/minimum-service")
    fun getMinimumServiceInfo(): Call<ResponseBodyWrapper<MinimumServiceInfo>>
}
