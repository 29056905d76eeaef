/*
 * Turns the repository's stream of seasonal feature info into one value: first() takes the first
 * item and ends, so later changes are not followed.
 */
package com.quavivia.v2.domain.catalog.usecase

import com.quavivia.v2.domain.catalog.repository.ServiceCatalogRepository
import io.reactivex.rxjava3.core.Single
import com.quavivia.v2.domain.catalog.model.SeasonalFeatureInfo

class GetSeasonalFeatureInfoUseCase(private val repository: ServiceCatalogRepository) {
    /** EMPTY when the path holds none. */
    fun execute(): Single<SeasonalFeatureInfo> = repository.getSeasonalFeatureInfo().first(SeasonalFeatureInfo.EMPTY)
}
