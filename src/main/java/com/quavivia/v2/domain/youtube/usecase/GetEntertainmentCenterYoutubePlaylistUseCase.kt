/*
 * Looks up entertainment center info from the service catalog, then uses it to fetch a video
 * playlist, with the result delivered on the Android main thread.
 */
package com.quavivia.v2.domain.youtube.usecase

import com.quavivia.v2.domain.catalog.repository.ServiceCatalogRepository
import com.quavivia.v2.domain.youtube.model.VideoPlaylist
import com.quavivia.v2.domain.youtube.repository.YoutubeVideoRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetEntertainmentCenterYoutubePlaylistUseCase(
    private val youtubeVideoRepository: YoutubeVideoRepository,
    private val serviceCatalogRepository: ServiceCatalogRepository
) {
    /**
     * firstOrError takes only the first catalog emission and fails with NoSuchElementException if
     * the source completes empty; flatMap then chains the playlist request, so an error from
     * either step ends the Single.
     */
    fun execute(): Single<VideoPlaylist> =
        serviceCatalogRepository.getEntertainmentCenterInfo()
            .firstOrError()
            .flatMap { youtubeVideoRepository.getVideoPlaylist(it) }
            .observeOn(AndroidSchedulers.mainThread())
}
