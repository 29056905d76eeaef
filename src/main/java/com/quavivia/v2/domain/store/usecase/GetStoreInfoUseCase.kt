/*
 * Fetches one store by its number, then hands that store to the review repository, tagged with the
 * store review type's ordinal. Whatever store the review call emits is the final result, delivered
 * on the Android main thread.
 */
package com.quavivia.v2.domain.store.usecase

import com.quavivia.v2.domain.reviews.model.ReviewType
import com.quavivia.v2.domain.reviews.repository.ReviewRepository
import com.quavivia.v2.domain.store.model.Store
import com.quavivia.v2.domain.store.repository.StoreRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetStoreInfoUseCase (
    private val storeRepository: StoreRepository,
    private val reviewRepository: ReviewRepository
){

    fun execute(storeNumber: String): Single<Store> {
        // The review lookup starts only after the store arrives, and an error from either call
        // ends the Single with that error.
        return storeRepository.getStoreInfo(storeNumber)
            .concatMap { store ->
                reviewRepository.getProductSummary(Pair(ReviewType.STORE.ordinal, store))
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
