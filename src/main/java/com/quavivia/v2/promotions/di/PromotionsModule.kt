/*
 * Builds the promotion use cases by hand: each provider takes its collaborators as parameters and
 * passes them straight to a constructor. The repository feeds the by-id and by-ids lookups, and
 * the by-id lookup feeds the offer stack. The available-offers use case gathers the preferred
 * store, settings, offers, misc data, the offers notifier and the service catalog. It in turn
 * feeds both the no-favorites and the highlighted use cases. Each call creates a new instance, so
 * any sharing depends on the caller passing the same objects.
 */
package com.quavivia.v2.promotions.di

import com.quavivia.v2.data.repository.MiscRepositoryImpl
import com.quavivia.v2.data.repository.OfferRepositoryImpl
import com.quavivia.v2.data.repository.ServiceCatalogRepositoryImpl
import com.quavivia.v2.data.repository.SettingsRepositoryImpl
import com.quavivia.v2.device.promotions.OffersNotifierImpl
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase
import com.quavivia.v2.domain.promotions.usecase.GetAvailableOffersNoFavoritesUseCase
import com.quavivia.v2.domain.promotions.usecase.GetAvailableOffersUseCase
import com.quavivia.v2.domain.promotions.usecase.GetHighlightedOffersUseCase
import com.quavivia.v2.domain.promotions.usecase.GetOfferByIdUseCase
import com.quavivia.v2.domain.promotions.usecase.GetOfferStackUseCase
import com.quavivia.v2.domain.promotions.usecase.GetOffersByIdsUseCase

class PromotionsModule {
    internal fun provideGetOfferByIdUseCase(offerRepositoryImpl: OfferRepositoryImpl) = GetOfferByIdUseCase(offerRepositoryImpl)

    internal fun provideGetOffersByIdsUseCase(offerRepositoryImpl: OfferRepositoryImpl) = GetOffersByIdsUseCase(offerRepositoryImpl)

    internal fun provideGetOfferStackUseCase(getOfferByIdUseCase: GetOfferByIdUseCase) = GetOfferStackUseCase(getOfferByIdUseCase)

    /**
     * The arguments go to the constructor in the order it declares them, so any change to its
     * parameters must be matched here.
     */
    internal fun provideGetAvailableOffersUseCase(
        getPreferredStoreUseCase: GetPreferredStoreUseCase,
        settingsRepositoryImpl: SettingsRepositoryImpl,
        offerRepositoryImpl: OfferRepositoryImpl,
        miscRepositoryImpl: MiscRepositoryImpl,
        offersNotifierImpl: OffersNotifierImpl,
        serviceCatalogRepositoryImpl: ServiceCatalogRepositoryImpl
    ) = GetAvailableOffersUseCase(getPreferredStoreUseCase, settingsRepositoryImpl, offerRepositoryImpl, miscRepositoryImpl, offersNotifierImpl,
        serviceCatalogRepositoryImpl)

    internal fun provideGetAvailableOffersNoFavoritesUseCase(getAvailableOffersUseCase: GetAvailableOffersUseCase) =
        GetAvailableOffersNoFavoritesUseCase(getAvailableOffersUseCase)

    internal fun provideGetHighlightedOffersUseCase(getAvailableOffersUseCase: GetAvailableOffersUseCase) =
        GetHighlightedOffersUseCase(getAvailableOffersUseCase)
}
