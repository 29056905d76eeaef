/*
 * Reads the content path the special offers are loaded from, straight from the offer repository.
 */
package com.quavivia.v2.domain.catalog.usecase

import com.quavivia.v2.domain.promotions.repository.OfferRepository
import io.reactivex.rxjava3.core.Single

class GetSpecialOffersPathUseCase(private val repository: OfferRepository) {
    fun execute(): Single<String> = repository.getSpecialOffersPath()
}
