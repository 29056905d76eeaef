package com.quavivia.v2.data.repository

import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.promotions.client.OfferApiService
import com.quavivia.v2.domain.promotions.model.Offer
import com.quavivia.v2.domain.promotions.repository.OfferRepository
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/** The offers on the backend. */
class OfferRepositoryImpl(private val apiService: OfferApiService) : OfferRepository {
    override fun getOffersByIds(offersIds: List<String>): Flowable<List<Offer>> =
        Single.create<List<Offer>> { emitter -> apiService.getOffers(offersIds.joinToString(",")).enqueue(SingleCallback(emitter)) }.toFlowable()

    override fun getOfferById(offerId: String): Flowable<Offer> = getOffersByIds(listOf(offerId)).map { it.first() }
}
