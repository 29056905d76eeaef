/*
 * Fetches a playlist, whose video ids can then be joined with commas to ask for those videos'
 * details in one call.
 */
package com.quavivia.v2.domain.youtube.repository

import com.quavivia.v2.domain.youtube.model.VideoDetails
import com.quavivia.v2.domain.youtube.model.VideoPlaylist
import io.reactivex.rxjava3.core.Single

interface YoutubeVideoRepository {
    fun getVideoPlaylist(playlistId: String): Single<VideoPlaylist>

    /** videoIds is a comma-separated list. */
    fun getVideoDetails(videoIds: String): Single<List<VideoDetails>>
}
