/*
 * Finds stores near a coordinate through the store repository, then passes the whole list to the
 * review repository's map summary call. The list that call emits is delivered on the Android main
 * thread.
 */
package com.quavivia.v2.domain.store.usecase

import com.quavivia.v2.domain.reviews.repository.ReviewRepository
import com.quavivia.v2.domain.store.model.Store
import com.quavivia.v2.domain.store.repository.StoreRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetStoresByLatLngUseCase(
    private val storeRepository: StoreRepository,
    private val reviewRepository: ReviewRepository
) {
    /**
     * storeCount falls back to 30 when the caller omits it and goes to the repository unchanged.
     */
    fun execute(lat: Double, lng: Double, storeCount: Int = 30): Single<List<Store>> {
        return storeRepository.getStoresByLatLng(lat, lng, storeCount)
            .concatMap { stores -> reviewRepository.getProductSummaryForMap(stores) }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
