/*
 * Deletes the favorites for all the given offer ids and then cancels their expiring-soon
 * notifications. It starts on io and completes on the main thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.promotions.model.Offer
import com.quavivia.v2.domain.promotions.notifier.OffersNotifier
import com.quavivia.v2.domain.promotions.repository.OfferRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RemoveOffersFromFavoritesUseCase(
    private val offerRepository: OfferRepository,
    private val offersNotifier: OffersNotifier,
) {
    fun execute(offers: List<Offer>): Completable {
        return offerRepository
            .removeFavoriteOffers(offers.map { offer -> offer.id })
            .subscribeOn(Schedulers.io())
            .andThen(
                offersNotifier
                    .cancelExpiringSoonOfferNotifications(offers.map { it.id }),
            )
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
