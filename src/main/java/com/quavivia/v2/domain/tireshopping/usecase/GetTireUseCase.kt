/*
 * Loads one tire by id, then fetches its review summary, and delivers the combined result on the
 * Android main thread.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.reviews.model.ReviewType
import com.quavivia.v2.domain.reviews.repository.ReviewRepository
import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GetTireUseCase(
    private val tireShoppingRepository: TireShoppingRepository,
    private val reviewRepository: ReviewRepository
) {
    fun execute(tireId: Int): Single<Tire> {
        return tireShoppingRepository.getTire(tireId)
            .subscribeOn(Schedulers.io())
            .concatMap { tire ->
                reviewRepository.getProductSummary(Pair(ReviewType.TIRE.ordinal, tire))
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
