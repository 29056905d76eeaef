package com.quavivia.v2.domain.promotions.repository

import com.quavivia.v2.domain.promotions.model.Offer
import io.reactivex.rxjava3.core.Flowable

interface OfferRepository {
    fun getOffersByIds(offersIds: List<String>): Flowable<List<Offer>>

    fun getOfferById(offerId: String): Flowable<Offer>
}
