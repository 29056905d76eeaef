/*
 * Looks up stores for a state and city, then hands the list to the review repository's map summary
 * call. The resulting list is delivered on the Android main thread.
 */
package com.quavivia.v2.domain.store.usecase

import com.quavivia.v2.domain.reviews.repository.ReviewRepository
import com.quavivia.v2.domain.store.model.Store
import com.quavivia.v2.domain.store.repository.StoreRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetStoresByStateCityUseCase(
    private val storeRepository: StoreRepository,
    private val reviewRepository: ReviewRepository
) {
    fun execute(state: String, city: String): Single<List<Store>> {
        // The summary call runs once per lookup, on the whole list, only after the store list
        // arrives.
        return storeRepository.getStoresByStateCity(state, city)
            .concatMap { stores -> reviewRepository.getProductSummaryForMap(stores) }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
