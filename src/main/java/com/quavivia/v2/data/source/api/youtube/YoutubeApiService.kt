/*
 * Retrofit declarations of two video calls: a playlist by its id, and details for videos by id.
 */
package com.quavivia.v2.data.source.api.youtube

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.domain.youtube.model.VideoDetails
import com.quavivia.v2.domain.youtube.model.VideoPlaylist
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface YoutubeApiService {
    @GET("/videos/playlist")
    fun getPlaylist(@Query("id") playlistId: String): Call<ResponseBodyWrapper<VideoPlaylist>>

    /**
     * All ids travel in one ids query value, joined by the caller; the reply is a list.
     */
    @GET("/videos/details")
    fun getDetails(@Query("ids") videoIds: String): Call<ResponseBodyWrapper<List<VideoDetails>>>
}
