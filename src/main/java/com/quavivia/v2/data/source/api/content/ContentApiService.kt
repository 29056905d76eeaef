/*
 * Reads content documents from the single /content endpoint. The path query picks the document,
 * and the declared return type decides how Gson parses it.
 */
package com.quavivia.v2.data.source.api.content

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.domain.catalog.model.MyGarageBanner
import com.quavivia.v2.domain.catalog.model.SeasonalFeatureInfo
import com.quavivia.v2.domain.promotions.model.SpecialOfferInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The content documents the backend keeps by path. */
interface ContentApiService {
    @GET("/content")
    fun getSeasonalFeatureInfo(@Query("path") path: String): Call<ResponseBodyWrapper<SeasonalFeatureInfo>>

    @GET("/content")
    fun getMyGarageBanner(@Query("path") path: String): Call<ResponseBodyWrapper<MyGarageBanner>>

    /**
     * Untyped variant: the document's data as a flat string map.
     */
    @GET("/content")
    fun getDocument(@Query("path") path: String): Call<ResponseBodyWrapper<Map<String, String>>>

    @GET("/content")
    fun getSpecialOffersInfo(@Query("path") path: String): Call<ResponseBodyWrapper<SpecialOfferInfo>>
}
