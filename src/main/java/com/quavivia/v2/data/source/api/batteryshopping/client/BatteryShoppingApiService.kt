/*
 * Declares the single battery lookup, which sends year, make and model as query values and answers
 * with a list of options.
 */
package com.quavivia.v2.data.source.api.batteryshopping.client

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.domain.batteryshopping.model.BatteryOption
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface BatteryShoppingApiService {
    @GET("/batteries/options")
    fun getBatteryOptions(@Query("year") year: String, @Query("make") make: String, @Query("model") model: String):
        Call<ResponseBodyWrapper<List<BatteryOption>>>
}
