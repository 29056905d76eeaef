/*
 * Builds the offer list for a clicked id: the clicked offer, followed by its related offer when
 * relatedOfferId is set. Both lookups go through GetOfferByIdUseCase.
 */
package com.quavivia.v2.domain.promotions.usecase

import com.quavivia.v2.domain.promotions.model.Offer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class GetOfferStackUseCase(private val getOfferByIdUseCase: GetOfferByIdUseCase) {

    fun execute(offerId: String): Flowable<List<Offer>> {
        // flatMap starts a new lookup for each emission of the clicked offer, so every update
        // yields a fresh list.
        return getOfferByIdUseCase.execute(offerId).flatMap { clickedOffer ->
            if (clickedOffer.relatedOfferId.isNotEmpty()) {
                getOfferByIdUseCase.execute(clickedOffer.relatedOfferId)
                    .map { relatedOffer -> listOf(clickedOffer, relatedOffer) }
            } else {
                // An empty relatedOfferId gives a one-item list [clicked]; otherwise the list is
                // [clicked, related].
                Flowable.fromCallable { listOf(clickedOffer) }
            }
        }.observeOn(AndroidSchedulers.mainThread())
    }
}
