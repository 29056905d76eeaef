/*
 * Loads store services for the given ids from the repository and delivers the list on the Android
 * main thread, leaving the subscribe thread to the repository.
 */
package com.quavivia.v2.domain.usecase

import com.quavivia.v2.domain.store.model.StoreService
import com.quavivia.v2.domain.store.repository.StoreRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetStoreServicesByIdsUseCase(
        private val storeRepository: StoreRepository
) {

    fun execute(
        serviceIds: List<String>
    ): Single<List<StoreService>> {
        return storeRepository.getStoreServicesByIds(serviceIds)
                .observeOn(AndroidSchedulers.mainThread())
    }

}
