/*
 * Fetches tires for a list of ids, passes each emitted list through the review summary lookup, and
 * delivers the results on the main thread.
 */
package com.quavivia.v2.domain.tireshopping.usecase

import com.quavivia.v2.domain.reviews.model.ReviewType
import com.quavivia.v2.domain.reviews.repository.ReviewRepository
import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.domain.tireshopping.repository.TireShoppingRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class GetTiresByIdUseCase(
    private val tireShoppingRepository: TireShoppingRepository,
    private val reviewRepository: ReviewRepository
) {
    fun execute(tireIds: List<Int>): Flowable<List<Tire>> {
        return tireShoppingRepository.getTiresById(tireIds)
            .concatMap { tireList ->
                reviewRepository.getProductSummary(Pair(ReviewType.TIRE_LIST.ordinal, tireList))
                    .toFlowable()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
