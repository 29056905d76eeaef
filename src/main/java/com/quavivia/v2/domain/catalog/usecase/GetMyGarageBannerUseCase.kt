/*
 * Reads the garage banner from the catalog repository as a Maybe, with no scheduler applied here,
 * so results arrive on the repository's thread.
 */
package com.quavivia.v2.domain.catalog.usecase

import com.quavivia.v2.domain.catalog.repository.ServiceCatalogRepository
import io.reactivex.rxjava3.core.Maybe
import com.quavivia.v2.domain.catalog.model.MyGarageBanner

class GetMyGarageBannerUseCase(private val repository: ServiceCatalogRepository) {
    /** Nothing when the path holds none. */
    fun execute(): Maybe<MyGarageBanner> = repository.getMyGarageBanner()
}
