/*
 * Builds the tire shopping data. All tires are loaded and passed through the review repository,
 * tagged as a tire list. They are then packed into a TireShoppingInformation, whose filter list is
 * filled only in one case. The result is delivered on the Android main thread.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.reviews.model.ReviewType
import com.quavivia.v2.domain.reviews.repository.ReviewRepository
import com.quavivia.v2.domain.tireshopping.model.TireFilterType
import com.quavivia.v2.domain.tireshopping.model.TireShoppingInformation
import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetTireShoppingInfoUseCase(
    private val tireShoppingRepository: TireShoppingRepository,
    private val reviewRepository: ReviewRepository
) {

    fun execute(): Single<TireShoppingInformation> {
        // The tire list goes to getProductSummary paired with the TIRE_LIST ordinal, which depends
        // on the declaration order of ReviewType.
        return tireShoppingRepository
            .getAllTires()
            .concatMap { reviewRepository.getProductSummary(ReviewType.TIRE_LIST.ordinal to it) }
            .flatMap {
                val tireShoppingInfo = TireShoppingInformation()
                tireShoppingInfo.tireItemList = it
                // Filters are only offered when at least one matched set exists
                it.find { it.tireMatchedSet }?.let {
                    tireShoppingInfo.tireFilterList = TireFilterType.values().toList()
                }
                // fromCallable only emits the object already built above; no further work is
                // deferred.
                return@flatMap Single
                    .fromCallable { tireShoppingInfo }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
