/*
 * Fetches one offer from OfferRepository by id. The repository stream is subscribed on the io
 * scheduler and observed on the Android main thread.
 */
package com.quavivia.v2.domain.promotions.usecase

import com.quavivia.v2.domain.promotions.model.Offer
import com.quavivia.v2.domain.promotions.repository.OfferRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class GetOfferByIdUseCase(private val offerRepository: OfferRepository) {

    fun execute(offerId: String): Flowable<Offer> {
        // The id is passed to the repository unchanged, and every emission of the repository
        // stream is forwarded.
        return offerRepository
            .getOfferById(offerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
