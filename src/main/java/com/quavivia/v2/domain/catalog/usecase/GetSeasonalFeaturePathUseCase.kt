/*
 * Reads the content path the seasonal feature is currently loaded from, straight from the catalog
 * repository.
 */
package com.quavivia.v2.domain.catalog.usecase

import com.quavivia.v2.domain.catalog.repository.ServiceCatalogRepository
import io.reactivex.rxjava3.core.Single

class GetSeasonalFeaturePathUseCase(private val repository: ServiceCatalogRepository) {
    fun execute(): Single<String> = repository.getSeasonalFeaturePath()
}
