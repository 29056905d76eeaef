/*
 * Points the special offers at another content path by delegating straight to the offer
 * repository.
 */
package com.quavivia.v2.domain.catalog.usecase

import com.quavivia.v2.domain.promotions.repository.OfferRepository
import io.reactivex.rxjava3.core.Completable

class ChangeSpecialOffersPathUseCase(private val repository: OfferRepository) {
    fun execute(path: String): Completable = repository.changeSpecialOffersPath(path)
}
