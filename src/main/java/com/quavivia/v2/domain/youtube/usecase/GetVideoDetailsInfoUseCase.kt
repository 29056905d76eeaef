/*
 * Fetches video details for the given ids from the video repository, delivering the list on the
 * Android main thread.
 */
package com.quavivia.v2.domain.youtube.usecase

import com.quavivia.v2.domain.youtube.model.VideoDetails
import com.quavivia.v2.domain.youtube.repository.YoutubeVideoRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetVideoDetailsInfoUseCase(private val youtubeVideoRepository: YoutubeVideoRepository) {
    /**
     * videoIds is a single String passed through as is; its format is set by the repository.
     */
    fun execute(videoIds: String): Single<List<VideoDetails>> =
        youtubeVideoRepository.getVideoDetails(videoIds).observeOn(AndroidSchedulers.mainThread())
}
