/*
 * Fetches a single store service by id from the store repository and delivers it on the Android
 * main thread.
 */
package com.quavivia.v2.domain.store.usecase

import com.quavivia.v2.domain.store.model.StoreService
import com.quavivia.v2.domain.store.repository.StoreRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetStoreServiceUseCase(
    private val storeRepository: StoreRepository
) {

    fun execute(serviceId: String): Single<StoreService> {
        // observeOn moves only result and error delivery to the main thread, not where the
        // repository does its fetch.
        return storeRepository.getStoreService(serviceId)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
