package com.quavivia.v2.domain.catalog.repository

import com.quavivia.v2.domain.catalog.model.SeasonalFeatureInfo
import io.reactivex.rxjava3.core.Flowable

interface ServiceCatalogRepository {
    /** The season's feature; nothing when there is none. */
    fun getSeasonalFeatureInfo(): Flowable<SeasonalFeatureInfo>
}
