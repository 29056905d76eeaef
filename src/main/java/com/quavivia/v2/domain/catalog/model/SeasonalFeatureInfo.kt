package com.quavivia.v2.domain.catalog.model

/** The season's feature: the offer tags it covers, its flag and its video playlist. */
data class SeasonalFeatureInfo(val offerTags: List<String> = listOf(), val thumbnailImageUrl: String = "", val youtubePlaylistId: String = "") {
    companion object {
        val EMPTY = SeasonalFeatureInfo()
    }
}
