/*
 * Filters the enriched, sorted favorite offers down to those whose hasExpired returns true for the
 * given currentDate, keeping their order. Subscription moves to the IO scheduler, and results
 * arrive on the Android main thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.promotions.model.Offer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class GetExpiredFavoriteOffersUseCase(private val getAllFavoriteOffersUseCase: GetAllFavoriteOffersUseCase) {

    fun execute(currentDate: Long): Flowable<List<Offer>> {
        return getAllFavoriteOffersUseCase.execute()
            .map { offers ->
                offers.filter { offer ->
                    offer.hasExpired(currentDate)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
