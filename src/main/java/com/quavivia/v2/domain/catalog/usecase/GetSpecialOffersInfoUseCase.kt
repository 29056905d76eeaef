/*
 * Takes only the first special-offers info the offer repository emits, as a single value, and
 * ignores any later updates on that stream.
 */
package com.quavivia.v2.domain.catalog.usecase

import com.quavivia.v2.domain.promotions.repository.OfferRepository
import io.reactivex.rxjava3.core.Single
import com.quavivia.v2.domain.promotions.model.SpecialOfferInfo

class GetSpecialOffersInfoUseCase(private val repository: OfferRepository) {
    /** EMPTY when the path holds none. */
    fun execute(): Single<SpecialOfferInfo> = repository.getSpecialOffersInfo().first(SpecialOfferInfo.EMPTY)
}
