/*
 * Supplies a GetAvailableOffersUseCase that PromotionsModule builds from six dependencies: the
 * preferred-store use case, the settings, offer, misc and service-catalog repositories, and the
 * offers notifier. create and the constructor keep one provider for each dependency. get asks each
 * provider in turn and passes the results to the static provide method, which calls the module and
 * refuses a null result. Nothing is cached, so every get builds a new object from whatever the
 * providers return at that moment.
 */
package com.quavivia.v2.promotions.di;

import com.quavivia.v2.data.repository.MiscRepositoryImpl;
import com.quavivia.v2.data.repository.OfferRepositoryImpl;
import com.quavivia.v2.data.repository.ServiceCatalogRepositoryImpl;
import com.quavivia.v2.data.repository.SettingsRepositoryImpl;
import com.quavivia.v2.device.promotions.OffersNotifierImpl;
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase;
import com.quavivia.v2.domain.promotions.usecase.GetAvailableOffersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionsModule_ProvideGetAvailableOffersUseCase$app_tpReleaseFactory implements Factory<GetAvailableOffersUseCase> {
    /**
     * The fields are listed by name, but the constructor, create, get and the provide method share
     * one parameter order: preferred store, settings, offer, misc, notifier, service catalog.
     * Every parameter has a distinct type, so passing providers out of that order fails to compile
     * instead of wiring the wrong dependency.
     */
    private final Provider<GetPreferredStoreUseCase> getPreferredStoreUseCaseProvider;
    private final Provider<MiscRepositoryImpl> miscRepositoryImplProvider;
    private final PromotionsModule module;
    private final Provider<OfferRepositoryImpl> offerRepositoryImplProvider;
    private final Provider<OffersNotifierImpl> offersNotifierImplProvider;
    private final Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider;
    private final Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;

    public PromotionsModule_ProvideGetAvailableOffersUseCase$app_tpReleaseFactory(PromotionsModule promotionsModule, Provider<GetPreferredStoreUseCase> getPreferredStoreUseCaseProvider, Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider, Provider<OfferRepositoryImpl> offerRepositoryImplProvider, Provider<MiscRepositoryImpl> miscRepositoryImplProvider, Provider<OffersNotifierImpl> offersNotifierImplProvider, Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider) {
        this.module = promotionsModule;
        this.getPreferredStoreUseCaseProvider = getPreferredStoreUseCaseProvider;
        this.settingsRepositoryImplProvider = settingsRepositoryImplProvider;
        this.offerRepositoryImplProvider = offerRepositoryImplProvider;
        this.miscRepositoryImplProvider = miscRepositoryImplProvider;
        this.offersNotifierImplProvider = offersNotifierImplProvider;
        this.serviceCatalogRepositoryImplProvider = serviceCatalogRepositoryImplProvider;
    }

    @Override
    public GetAvailableOffersUseCase get() {
        // Java evaluates arguments left to right, so the six providers are queried in parameter
        // order. If one of them throws, the later providers are not called and no use case is
        // built.
        return provideGetAvailableOffersUseCase$app_tpRelease(this.module, this.getPreferredStoreUseCaseProvider.get(), this.settingsRepositoryImplProvider.get(), this.offerRepositoryImplProvider.get(), this.miscRepositoryImplProvider.get(), this.offersNotifierImplProvider.get(), this.serviceCatalogRepositoryImplProvider.get());
    }

    public static PromotionsModule_ProvideGetAvailableOffersUseCase$app_tpReleaseFactory create(PromotionsModule promotionsModule, Provider<GetPreferredStoreUseCase> getPreferredStoreUseCaseProvider, Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider, Provider<OfferRepositoryImpl> offerRepositoryImplProvider, Provider<MiscRepositoryImpl> miscRepositoryImplProvider, Provider<OffersNotifierImpl> offersNotifierImplProvider, Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider) {
        return new PromotionsModule_ProvideGetAvailableOffersUseCase$app_tpReleaseFactory(promotionsModule, getPreferredStoreUseCaseProvider, settingsRepositoryImplProvider, offerRepositoryImplProvider, miscRepositoryImplProvider, offersNotifierImplProvider, serviceCatalogRepositoryImplProvider);
    }

    /**
     * The module's result passes through checkNotNullFromProvides, which throws
     * NullPointerException if the module returned null, so a caller of get or of this method never
     * receives null.
     */
    public static GetAvailableOffersUseCase provideGetAvailableOffersUseCase$app_tpRelease(PromotionsModule promotionsModule, GetPreferredStoreUseCase getPreferredStoreUseCase, SettingsRepositoryImpl settingsRepositoryImpl, OfferRepositoryImpl offerRepositoryImpl, MiscRepositoryImpl miscRepositoryImpl, OffersNotifierImpl offersNotifierImpl, ServiceCatalogRepositoryImpl serviceCatalogRepositoryImpl) {
        return Preconditions.checkNotNullFromProvides(promotionsModule.provideGetAvailableOffersUseCase$app_tpRelease(getPreferredStoreUseCase, settingsRepositoryImpl, offerRepositoryImpl, miscRepositoryImpl, offersNotifierImpl, serviceCatalogRepositoryImpl));
    }
}
