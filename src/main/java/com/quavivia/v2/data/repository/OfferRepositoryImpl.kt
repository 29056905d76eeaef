/*
 * Loads offers from OfferApiService and marks each with isFavorite from the favourites kept in
 * OffersPrefs; favourites and saved ids are device-only lists. Network calls go through call(),
 * which enqueues the Retrofit request and lets SingleCallback emit the body or the error; offers()
 * adds the favourite marking and turns the result into a Flowable of one item. Special-offer
 * content is fetched from the path held in SettingsPrefs.
 */
package com.quavivia.v2.data.repository

import com.quavivia.v2.data.source.api.commons.ResponseBodyWrapper
import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.content.ContentApiService
import com.quavivia.v2.data.source.api.promotions.client.OfferApiService
import com.quavivia.v2.data.source.prefs.offers.OffersPrefs
import com.quavivia.v2.data.source.prefs.settings.SettingsPrefs
import com.quavivia.v2.domain.promotions.model.Offer
import com.quavivia.v2.domain.promotions.model.SpecialOfferInfo
import com.quavivia.v2.domain.promotions.repository.OfferRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import retrofit2.Call

/** The offers on the backend, marked against the favourites kept on the device. */
class OfferRepositoryImpl(
    private val apiService: OfferApiService,
    private val contentApiService: ContentApiService,
    private val offersPrefs: OffersPrefs,
    private val settingsPrefs: SettingsPrefs
) : OfferRepository {
    /**
     * Ids are sent as one comma-joined parameter, so ["a", "b"] becomes "a,b".
     */
    override fun getOffersByIds(offersIds: List<String>): Flowable<List<Offer>> = offers { apiService.getOffers(offersIds.joinToString(",")) }

    /**
     * first() throws on an empty response, so an unknown id fails the Flowable with
     * NoSuchElementException.
     */
    override fun getOfferById(offerId: String): Flowable<Offer> = getOffersByIds(listOf(offerId)).map { it.first() }

    override fun getAllOffers(): Flowable<List<Offer>> = offers { apiService.getOffers(null) }

    override fun getStoreOffers(storeNumber: String): Flowable<List<Offer>> = offers { apiService.getStoreOffers(storeNumber) }

    override fun getSavedOffersIds(): Single<List<String>> = Single.fromCallable { offersPrefs.savedOffersIds }

    override fun saveOffersIds(ids: List<String>): Completable = Completable.fromAction { offersPrefs.savedOffersIds = ids }

    override fun addFavoriteOffer(offer: Offer): Completable = Completable.fromAction {
        // Any stored copy with the same id is replaced by one flagged as favourite and appended at
        // the end.
        offersPrefs.favoriteOffers = offersPrefs.favoriteOffers.filter { it.id != offer.id } + offer.copy(isFavorite = true)
    }

    override fun removeFavoriteOffer(offerId: String): Completable = removeFavoriteOffers(listOf(offerId))

    override fun removeFavoriteOffers(offerIds: List<String>): Completable =
        Completable.fromAction { offersPrefs.favoriteOffers = offersPrefs.favoriteOffers.filter { it.id !in offerIds } }

    override fun getFavoriteOffers(): Flowable<List<Offer>> = Flowable.fromCallable { offersPrefs.favoriteOffers }

    /**
     * Any failure ends the stream with no item instead of an error.
     */
    override fun getSpecialOffersInfo(): Flowable<SpecialOfferInfo> =
        call { contentApiService.getSpecialOffersInfo(settingsPrefs.specialOffersPath) }.toFlowable().onErrorComplete()

    override fun getSpecialOffersPath(): Single<String> = Single.fromCallable { settingsPrefs.specialOffersPath }

    override fun changeSpecialOffersPath(path: String): Completable = Completable.fromAction { settingsPrefs.specialOffersPath = path }

    /**
     * The favourites are read when the response arrives, so marks reflect the device state at that
     * moment.
     */
    private fun offers(request: () -> Call<ResponseBodyWrapper<List<Offer>>>): Flowable<List<Offer>> = call(request).map { list ->
        val favorites = offersPrefs.favoriteOffers.map { it.id }.toSet()
        // onEach sets the flag on the response objects themselves and returns the same list.
        list.onEach { it.isFavorite = it.id in favorites }
    }.toFlowable()

    private fun <T : Any> call(request: () -> Call<ResponseBodyWrapper<T>>): Single<T> =
        Single.create { emitter -> request().enqueue(SingleCallback(emitter)) }
}
