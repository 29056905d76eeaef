/*
 * Loads several offers by id as a one-shot Single, keeping only the first list that the repository
 * stream emits.
 */
package com.quavivia.v2.domain.promotions.usecase

import com.quavivia.v2.domain.promotions.model.Offer
import com.quavivia.v2.domain.promotions.repository.OfferRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class GetOffersByIdsUseCase(
    private val offerRepository: OfferRepository) {

    fun execute(offersIds:List<String>): Single<List<Offer>> =
        offerRepository.getOffersByIds(offersIds)
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
}
