/*
 * Gets the seasonal YouTube playlist in two steps: it reads the seasonal feature info, then loads
 * the playlist whose id that info holds.
 */
package com.quavivia.v2.domain.youtube.usecase.seasonal

import com.quavivia.v2.domain.catalog.repository.ServiceCatalogRepository
import com.quavivia.v2.domain.youtube.model.VideoPlaylist
import com.quavivia.v2.domain.youtube.repository.YoutubeVideoRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetSeasonalYoutubePlaylistUseCase(
    private val youtubeVideoRepository: YoutubeVideoRepository,
    private val serviceCatalogRepository: ServiceCatalogRepository
) {
    /**
     * firstOrError takes only the first catalog emission, and the Single fails if that stream
     * completes empty; the result is delivered on the Android main thread.
     */
    fun execute(): Single<VideoPlaylist> =
        serviceCatalogRepository.getSeasonalFeatureInfo().firstOrError()
            .flatMap { info ->
                youtubeVideoRepository.getVideoPlaylist(info.youtubePlaylistId)
            }
            .observeOn(AndroidSchedulers.mainThread())
}
