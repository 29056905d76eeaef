/*
 * Points the seasonal feature at another content path on the backend by handing the path to the
 * catalog repository.
 */
package com.quavivia.v2.domain.catalog.usecase

import com.quavivia.v2.domain.catalog.repository.ServiceCatalogRepository
import io.reactivex.rxjava3.core.Completable

class ChangeSeasonalFeaturePathUseCase(private val repository: ServiceCatalogRepository) {
    fun execute(path: String): Completable = repository.changeSeasonalFeaturePath(path)
}
