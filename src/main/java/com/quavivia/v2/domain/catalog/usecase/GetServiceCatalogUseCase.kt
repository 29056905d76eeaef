/*
 * Fetches the list of store services the app offers, passing the catalog repository's single
 * result through unchanged.
 */
package com.quavivia.v2.domain.catalog.usecase

import com.quavivia.v2.domain.catalog.repository.ServiceCatalogRepository
import io.reactivex.rxjava3.core.Single
import com.quavivia.v2.domain.store.model.StoreService

class GetServiceCatalogUseCase(private val repository: ServiceCatalogRepository) {
    fun execute(): Single<List<StoreService>> = repository.getServiceCatalog()
}
