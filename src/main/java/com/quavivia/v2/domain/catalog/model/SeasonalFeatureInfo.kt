package com.quavivia.v2.domain.catalog.model

/** The season's feature: the offer tags it covers and its flag. */
data class SeasonalFeatureInfo(val offerTags: List<String> = listOf(), val thumbnailImageUrl: String = "") {
    companion object {
        val EMPTY = SeasonalFeatureInfo()
    }
}
