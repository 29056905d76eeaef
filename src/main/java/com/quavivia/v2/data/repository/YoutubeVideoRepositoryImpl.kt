/*
 * Wraps two video lookups as Singles; each request is sent on subscription and unwrapped by
 * SingleCallback.
 */
package com.quavivia.v2.data.repository

import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.youtube.YoutubeApiService
import com.quavivia.v2.domain.youtube.model.VideoDetails
import com.quavivia.v2.domain.youtube.model.VideoPlaylist
import com.quavivia.v2.domain.youtube.repository.YoutubeVideoRepository
import io.reactivex.rxjava3.core.Single

/** Video playlists and details on the backend. */
class YoutubeVideoRepositoryImpl(private val apiService: YoutubeApiService) : YoutubeVideoRepository {
    /**
     * Fails with ApiException when the playlist data comes back null.
     */
    override fun getVideoPlaylist(playlistId: String): Single<VideoPlaylist> =
        Single.create { emitter -> apiService.getPlaylist(playlistId).enqueue(SingleCallback(emitter)) }

    /**
     * videoIds is passed on as one string, and the answer is a list of details.
     */
    override fun getVideoDetails(videoIds: String): Single<List<VideoDetails>> =
        Single.create { emitter -> apiService.getDetails(videoIds).enqueue(SingleCallback(emitter)) }
}
