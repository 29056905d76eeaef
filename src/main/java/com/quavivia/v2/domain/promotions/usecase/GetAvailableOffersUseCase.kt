/*
 * The use case builds the offer list a screen observes. It reads the preferred store's offers once
 * to decide whether to save new ids and schedule a notification. Only after that step completes
 * does it subscribe to the live offer stream, adding seasonal and mobile-special flags to each
 * emission, then sorting and optionally filtering it. The append steps change the Offer objects in
 * place rather than building copies.
 */
package com.quavivia.v2.domain.promotions.usecase

import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase
import com.quavivia.v2.domain.catalog.model.SeasonalFeatureInfo
import com.quavivia.v2.domain.catalog.repository.ServiceCatalogRepository
import com.quavivia.v2.domain.misc.MiscRepository
import com.quavivia.v2.domain.promotions.model.Offer
import com.quavivia.v2.domain.promotions.model.SpecialOfferInfo
import com.quavivia.v2.domain.promotions.notifier.OffersNotifier
import com.quavivia.v2.domain.promotions.repository.OfferRepository
import com.quavivia.v2.domain.repository.SettingsRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Get available offers for the preferred store, or all offers if no store is set.
 * Retrieval business rules applied by this use case:
 * - If there are offers whose ids are not among the saved ones then
 * schedule a notification and save the new ids
 * - Append seasonal info to returned offers, if necessary
 * - Append mobile-special info to returned offers, if necessary
 * - Sort returned offers (mobile special first, regular second)
 * - When a type is given, keep only offers of that type and drop mobile-special ones
 */
class GetAvailableOffersUseCase(
    private val getPreferredStoreUseCase: GetPreferredStoreUseCase,
    private val settingsRepository: SettingsRepository,
    private val offerRepository: OfferRepository,
    private val miscRepository: MiscRepository,
    private val offersNotifier: OffersNotifier,
    private val serviceCatalogRepository: ServiceCatalogRepository
) {

    /**
     * firstOrError takes only the first list and errors if the stream ends without one. andThen
     * then subscribes to getAllAvailableOffers a second time, so the check runs once per
     * subscription while later emissions flow through the decoration chain. Results are delivered
     * on the Android main thread.
     */
    fun execute(offerType: Offer.Type): Flowable<List<Offer>> {
        return getAllAvailableOffers()
            .observeOn(Schedulers.computation())
            .firstOrError()
            .flatMapCompletable { validateNewOffers(it) }
            .andThen(getAllAvailableOffers()
                .flatMapSingle { appendSeasonalInfo(it) }
                .flatMapSingle { appendMobileSpecialInfo(it) }
                .map { sortOffers(it) }
                .map { filterOffersByType(it, offerType) })
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * switchMap drops the previous repository stream whenever the preferred store emits again, so
     * only the latest store's offers are passed on.
     */
    private fun getAllAvailableOffers(): Flowable<List<Offer>> =
        getPreferredStoreUseCase.execute().switchMap {
            // An empty store number falls back to the full offer list.
            if (it.number.isNotEmpty())
                offerRepository.getStoreOffers(it.number)
            else
                offerRepository.getAllOffers()
        }

    /**
     * false sorts before true, so negating isSpecialMobile puts special offers first; type,
     * sortOrder, endDate and id break ties. Example: a special offer with sortOrder 5 precedes a
     * regular one with sortOrder 1.
     */
    private fun sortOffers(offers: List<Offer>): List<Offer> =
        offers.sortedWith(compareBy({ !it.isSpecialMobile }, { it.type }, { it.sortOrder }, { it.endDate }, { it.id }))

    /**
     * UNSPECIFIED keeps every offer, specials included; any other type keeps only non-special
     * offers of exactly that type.
     */
    private fun filterOffersByType(offers: List<Offer>, offerType: Offer.Type): List<Offer> =
        if (offerType != Offer.Type.UNSPECIFIED) offers.filter { it.type == offerType && it.isSpecialMobile.not() }
        else offers

    private fun validateNewOffers(newOffers: List<Offer>): Completable {
        // Proceeds only when at least interval minutes have passed since the stored check-up time.
        // For example, an interval of 60 with a last check 90 minutes ago gives 90 ≥ 60, so the
        // ids are compared.
        return settingsRepository.getOffersCheckUpInterval()
            .zipWith(miscRepository.getOffersLastCheckUpTime(), { interval, lastCheck ->
                TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastCheck) >= interval
            })
            .flatMapCompletable { shouldNotify ->
                if (shouldNotify) {
                    offerRepository.getSavedOffersIds()
                        .map { !it.containsAll(newOffers.map { newOffer -> newOffer.id }) }
                        .flatMapCompletable {
                            // True when at least one current id is missing from the saved ids. The
                            // steps then run in order: save, schedule, update time. The check-up
                            // time is updated only on this branch.
                            when (it) {
                                true -> offerRepository.saveOffersIds(newOffers.map { newOffer -> newOffer.id })
                                    .andThen(offersNotifier.scheduleNewOffersAvailableNotification())
                                    .andThen(miscRepository.updateOffersLastCheckUpTime
                                        (System.currentTimeMillis()))
                                else -> Completable.complete()
                            }
                        }
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * flatMapSingle does not keep input order, so this list may come back reordered; sortOffers
     * later sets a defined order. first(EMPTY) supplies a default when the info stream ends
     * without emitting.
     */
    private fun appendSeasonalInfo(offers: List<Offer>): Single<List<Offer>> {
        return Flowable.fromIterable(offers)
            .flatMapSingle { offer ->
                serviceCatalogRepository.getSeasonalFeatureInfo()
                    .first(SeasonalFeatureInfo.EMPTY)
                    .map {
                        // A single shared tag marks the offer seasonal. The else branch resets
                        // both fields, so flags from an earlier emission do not persist.
                        if (offer.tags.any { s -> s in it.offerTags }) {
                            offer.apply {
                                seasonalFlagImageUrl = it.thumbnailImageUrl
                                isSeasonal = true
                            }
                        } else {
                            offer.apply {
                                seasonalFlagImageUrl = ""
                                isSeasonal = false
                            }
                        }
                        offer
                    }
            }.toList()
    }

    private fun appendMobileSpecialInfo(offers: List<Offer>): Single<List<Offer>> {
        return Flowable.fromIterable(offers)
            .flatMapSingle { offer ->
                offerRepository.getSpecialOffersInfo()
                    .first(SpecialOfferInfo.EMPTY)
                    .map {
                        // A match stores the special thumbnail in seasonalFlagImageUrl, replacing
                        // any seasonal image set just before; without a match the offer is
                        // returned unchanged.
                        if (it.friendlyId.contains(offer.id))
                            offer.apply {
                                seasonalFlagImageUrl = it.thumbnailImageUrl
                                isSpecialMobile = true
                            }
                        offer
                    }
            }.toList()
    }
}
