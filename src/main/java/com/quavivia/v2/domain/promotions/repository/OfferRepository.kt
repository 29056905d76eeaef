package com.quavivia.v2.domain.promotions.repository

import com.quavivia.v2.domain.promotions.model.Offer
import com.quavivia.v2.domain.promotions.model.SpecialOfferInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/** Offers on the backend, each marked whether it is a favourite; the favourites are kept whole on the device. */
interface OfferRepository {
    fun getOffersByIds(offersIds: List<String>): Flowable<List<Offer>>

    fun getOfferById(offerId: String): Flowable<Offer>

    /** The offers that have not ended. */
    fun getAllOffers(): Flowable<List<Offer>>

    /** The offers of the store that have not ended. */
    fun getStoreOffers(storeNumber: String): Flowable<List<Offer>>

    /** The ids of the offers seen at the last check for new ones. */
    fun getSavedOffersIds(): Single<List<String>>

    fun saveOffersIds(ids: List<String>): Completable

    fun addFavoriteOffer(offer: Offer): Completable

    fun removeFavoriteOffer(offerId: String): Completable

    fun removeFavoriteOffers(offerIds: List<String>): Completable

    /** The favourites, once. */
    fun getFavoriteOffers(): Flowable<List<Offer>>

    /** The content naming the mobile specials; nothing when there is none. */
    fun getSpecialOffersInfo(): Flowable<SpecialOfferInfo>

    fun getSpecialOffersPath(): Single<String>

    fun changeSpecialOffersPath(path: String): Completable
}
