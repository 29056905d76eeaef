/*
 * Loads every store service from the repository, orders them by sortOrder ascending and delivers
 * the sorted list on the Android main thread.
 */
package com.quavivia.v2.domain.store.usecase

import com.quavivia.v2.domain.store.model.StoreService
import com.quavivia.v2.domain.store.repository.StoreRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetStoreServicesUseCase(private val storeRepository: StoreRepository) {

    /**
     * sortedBy is stable, so equal sortOrder values keep repository order: orders 3, 1, 3 become
     * 1, 3, 3, with the two 3s in their original order.
     */
    fun execute(): Single<List<StoreService>> =
        storeRepository.getStoreServices()
            .map { services -> services.sortedBy { it.sortOrder } }
            .observeOn(AndroidSchedulers.mainThread())
}
