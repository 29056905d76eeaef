/*
 * Supplies a GetAvailableOffersNoFavoritesUseCase by handing a GetAvailableOffersUseCase, taken
 * from its provider, to the matching PromotionsModule method. create or the constructor stores the
 * module and the provider, get resolves the dependency and delegates to the static provide method,
 * and that method can also be called directly with a ready use case. Nothing is cached here.
 */
package com.quavivia.v2.promotions.di;

import com.quavivia.v2.domain.promotions.usecase.GetAvailableOffersNoFavoritesUseCase;
import com.quavivia.v2.domain.promotions.usecase.GetAvailableOffersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionsModule_ProvideGetAvailableOffersNoFavoritesUseCase$app_tpReleaseFactory implements Factory<GetAvailableOffersNoFavoritesUseCase> {
    private final Provider<GetAvailableOffersUseCase> getAvailableOffersUseCaseProvider;
    private final PromotionsModule module;

    public PromotionsModule_ProvideGetAvailableOffersNoFavoritesUseCase$app_tpReleaseFactory(PromotionsModule promotionsModule, Provider<GetAvailableOffersUseCase> getAvailableOffersUseCaseProvider) {
        this.module = promotionsModule;
        this.getAvailableOffersUseCaseProvider = getAvailableOffersUseCaseProvider;
    }

    @Override
    public GetAvailableOffersNoFavoritesUseCase get() {
        // The provider is asked again on every call, so whether callers share one
        // GetAvailableOffersUseCase depends on that provider, not on this class.
        return provideGetAvailableOffersNoFavoritesUseCase$app_tpRelease(this.module, this.getAvailableOffersUseCaseProvider.get());
    }

    public static PromotionsModule_ProvideGetAvailableOffersNoFavoritesUseCase$app_tpReleaseFactory create(PromotionsModule promotionsModule, Provider<GetAvailableOffersUseCase> getAvailableOffersUseCaseProvider) {
        return new PromotionsModule_ProvideGetAvailableOffersNoFavoritesUseCase$app_tpReleaseFactory(promotionsModule, getAvailableOffersUseCaseProvider);
    }

    /**
     * A null result from the module is rejected: checkNotNullFromProvides throws
     * NullPointerException, so get never returns null.
     */
    public static GetAvailableOffersNoFavoritesUseCase provideGetAvailableOffersNoFavoritesUseCase$app_tpRelease(PromotionsModule promotionsModule, GetAvailableOffersUseCase getAvailableOffersUseCase) {
        return Preconditions.checkNotNullFromProvides(promotionsModule.provideGetAvailableOffersNoFavoritesUseCase$app_tpRelease(getAvailableOffersUseCase));
    }
}
