/*
 * Supplies a GetHighlightedOffersUseCase by passing a GetAvailableOffersUseCase, resolved from its
 * provider, to PromotionsModule. get fetches the dependency and calls the static provide method,
 * and create offers a static way to build the factory from the module and provider. No instance is
 * stored, so each get repeats the module call.
 */
package com.quavivia.v2.promotions.di;

import com.quavivia.v2.domain.promotions.usecase.GetAvailableOffersUseCase;
import com.quavivia.v2.domain.promotions.usecase.GetHighlightedOffersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionsModule_ProvideGetHighlightedOffersUseCase$app_tpReleaseFactory implements Factory<GetHighlightedOffersUseCase> {
    private final Provider<GetAvailableOffersUseCase> getAvailableOffersUseCaseProvider;
    private final PromotionsModule module;

    public PromotionsModule_ProvideGetHighlightedOffersUseCase$app_tpReleaseFactory(PromotionsModule promotionsModule, Provider<GetAvailableOffersUseCase> getAvailableOffersUseCaseProvider) {
        this.module = promotionsModule;
        this.getAvailableOffersUseCaseProvider = getAvailableOffersUseCaseProvider;
    }

    @Override
    public GetHighlightedOffersUseCase get() {
        // The provider is consulted on each call, so two calls may receive different
        // GetAvailableOffersUseCase objects unless that provider itself reuses one.
        return provideGetHighlightedOffersUseCase$app_tpRelease(this.module, this.getAvailableOffersUseCaseProvider.get());
    }

    public static PromotionsModule_ProvideGetHighlightedOffersUseCase$app_tpReleaseFactory create(PromotionsModule promotionsModule, Provider<GetAvailableOffersUseCase> getAvailableOffersUseCaseProvider) {
        return new PromotionsModule_ProvideGetHighlightedOffersUseCase$app_tpReleaseFactory(promotionsModule, getAvailableOffersUseCaseProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module hands back null, instead
     * of letting null reach the caller.
     */
    public static GetHighlightedOffersUseCase provideGetHighlightedOffersUseCase$app_tpRelease(PromotionsModule promotionsModule, GetAvailableOffersUseCase getAvailableOffersUseCase) {
        return Preconditions.checkNotNullFromProvides(promotionsModule.provideGetHighlightedOffersUseCase$app_tpRelease(getAvailableOffersUseCase));
    }
}
