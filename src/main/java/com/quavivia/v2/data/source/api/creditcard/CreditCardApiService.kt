/*
 * Declares three card-account endpoints, each answering with a ResponseBodyWrapper.
 */
package com.quavivia.v2.data.source.api.creditcard

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.domain.creditcard.model.CreditCardAccountSummary
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The card issuer's account service. */
interface CreditCardApiService {
    @GET("/cards/offered")
    fun getOffered(): Call<ResponseBodyWrapper<Map<String, Boolean>>>

    /**
     * The credentials go as a JSON string map, and the answer is a string map too.
     */
    @POST("/cards/link")
    fun link(@Body credentials: Map<String, String>): Call<ResponseBodyWrapper<Map<String, String>>>

    /**
     * The account id is sent in the query string, not in a header.
     */
    @GET("/cards/summary")
    fun getSummary(@Query("accountId") accountId: String): Call<ResponseBodyWrapper<CreditCardAccountSummary>>
}
