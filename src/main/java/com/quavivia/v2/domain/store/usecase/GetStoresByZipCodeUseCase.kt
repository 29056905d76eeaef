/*
 * Looks up stores for a zip code, then passes the list to the review repository's map summary
 * call. The resulting list is delivered on the Android main thread.
 */
package com.quavivia.v2.domain.store.usecase

import com.quavivia.v2.domain.reviews.repository.ReviewRepository
import com.quavivia.v2.domain.store.model.Store
import com.quavivia.v2.domain.store.repository.StoreRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetStoresByZipCodeUseCase(
    private val storeRepository: StoreRepository,
    private val reviewRepository: ReviewRepository
) {
    fun execute(zipCode: String): Single<List<Store>> {
        // Any error from the lookup or the summary call reaches the subscriber on the main thread.
        return storeRepository.getStoresByZipCode(zipCode)
            .concatMap { storeResult -> reviewRepository.getProductSummaryForMap(storeResult) }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
