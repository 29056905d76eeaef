/*
 * Wraps the available-offers use case for one offer type and drops offers marked as favorite from
 * each emitted list.
 */
package com.quavivia.v2.domain.promotions.usecase

import com.quavivia.v2.domain.promotions.model.Offer

import io.reactivex.rxjava3.core.Flowable

class GetAvailableOffersNoFavoritesUseCase(private val getAvailableOffersUseCase: GetAvailableOffersUseCase) {

    fun execute(offerType: Offer.Type): Flowable<List<Offer>> {
        // The filter runs on every emission, so each list update from the source is filtered
        // again; an empty list passes through empty.
        return getAvailableOffersUseCase.execute(offerType).map { offers -> filterFavoriteOffers(offers) }
    }

    private fun filterFavoriteOffers(offers: List<Offer>): List<Offer> {
        // Non-favorite offers keep their source order.
        return offers.filter { !it.isFavorite }
    }

}
