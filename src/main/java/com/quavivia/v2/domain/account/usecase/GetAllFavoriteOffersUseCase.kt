/*
 * Emits the favorite offers each time the offer repository emits a list. It marks each offer in
 * place with a seasonal flag image and a special-mobile flag, then sorts special-mobile offers
 * first and the rest by earliest end date. Results are delivered on the Android main thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.catalog.model.SeasonalFeatureInfo
import com.quavivia.v2.domain.catalog.repository.ServiceCatalogRepository
import com.quavivia.v2.domain.promotions.model.Offer
import com.quavivia.v2.domain.promotions.model.SpecialOfferInfo
import com.quavivia.v2.domain.promotions.repository.OfferRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class GetAllFavoriteOffersUseCase(
    private val offerRepository: OfferRepository,
    private val serviceCatalogRepository: ServiceCatalogRepository
) {
    fun execute(): Flowable<List<Offer>> {
        // switchMapSingle drops any unfinished enrichment when a newer favorites list arrives, so
        // only the latest list reaches the sort.
        return offerRepository.getFavoriteOffers()
            .switchMapSingle { offers ->
                appendSeasonalFlagUrl(offers)
            }
            .switchMapSingle { offers ->
                appendMobileSpecialInfo(offers)
            }
            .map { offers ->
                offers.sortedWith(
                    compareBy(
                    { !it.isSpecialMobile },                       // special mobile offers first
                    { it.endDate }                                 // then by end date, earliest first
                ))
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun appendSeasonalFlagUrl(offers: List<Offer>): Single<List<Offer>> {
        // Reads the seasonal feature once per offer, using SeasonalFeatureInfo.EMPTY if that
        // stream completes without a value. An offer sharing any tag with the feature gets its
        // thumbnail URL; every other offer gets an empty string.
        return Flowable.fromIterable(offers).flatMapSingle { offer ->
            serviceCatalogRepository.getSeasonalFeatureInfo().first(SeasonalFeatureInfo.EMPTY).map { seasonalFeature ->
                offer.apply { seasonalFlagImageUrl = if (offer.tags.any { it in seasonalFeature.offerTags }) seasonalFeature.thumbnailImageUrl else "" }
            }
        }.toList()
    }

    private fun appendMobileSpecialInfo(offers: List<Offer>): Single<List<Offer>> {
        // This step runs after the seasonal step, so a special offer's thumbnail overwrites the
        // seasonal URL. Offers whose id is not found in friendlyId pass through unchanged.
        return Flowable.fromIterable(offers).flatMapSingle { offer ->
            offerRepository.getSpecialOffersInfo().first(SpecialOfferInfo.EMPTY).map { specialOffer ->
                if (specialOffer.friendlyId.contains(offer.id)) {
                    offer.apply { seasonalFlagImageUrl = specialOffer.thumbnailImageUrl
                        isSpecialMobile = true }

                }
                offer
            }
        }.toList()
    }

}
