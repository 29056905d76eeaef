/*
 * Turns the stream of all favorite offers into a stream of only the unexpired ones, filtering
 * again for every list the source emits.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.promotions.model.Offer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class GetValidFavoriteOffersUseCase(private val getAllFavoriteOffersUseCase: GetAllFavoriteOffersUseCase) {
    fun execute(currentDate: Long): Flowable<List<Offer>> {
        // Expiry is judged against the currentDate passed in, so every emission uses that same
        // instant; upstream runs on io and results arrive on the main thread.
        return getAllFavoriteOffersUseCase
            .execute()
            .map { offers ->
                offers.filter { offer -> offer.hasExpired(currentDate).not() }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
