/*
 * Saves an offer as a favorite, then schedules its expiring-soon notification from the offer's id
 * and end date.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.promotions.model.Offer
import com.quavivia.v2.domain.promotions.notifier.OffersNotifier
import com.quavivia.v2.domain.promotions.repository.OfferRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class AddOfferToFavoritesUseCase(private val offerRepository: OfferRepository, private val offersNotifier: OffersNotifier) {
    fun execute(offer: Offer): Completable {
        // Scheduling runs only after the save completes, and onErrorComplete swallows a failure in
        // either step, so the caller just sees completion on the main thread.
        return offerRepository.addFavoriteOffer(offer)
            .subscribeOn(Schedulers.io())
            .andThen(offersNotifier.scheduleExpiringSoonOfferNotification(offer.id, offer.endDate))
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
