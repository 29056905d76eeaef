/*
 * Removes one offer from stored favorites and then cancels its expiring-soon notification,
 * starting on io and completing on the main thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.promotions.model.Offer
import com.quavivia.v2.domain.promotions.notifier.OffersNotifier
import com.quavivia.v2.domain.promotions.repository.OfferRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RemoveOfferFromFavoritesUseCase(
    private val offerRepository: OfferRepository,
    private val offersNotifier: OffersNotifier,
) {
    fun execute(offer: Offer): Completable {
        return offerRepository
            .removeFavoriteOffer(offer.id)
            .subscribeOn(Schedulers.io())
            .andThen(
                offersNotifier
                    .cancelExpiringSoonOfferNotification(offer.id),
            )
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
