/*
 * Supplies a GetOfferStackUseCase by giving a GetOfferByIdUseCase to PromotionsModule. The factory
 * holds the module and the provider of that use case. get resolves the dependency and calls the
 * static provide method, which forwards to the module and rejects null. The result depends on
 * GetOfferByIdUseCase, which is itself obtained through its own provider, and no instance is kept
 * between calls.
 */
package com.quavivia.v2.promotions.di;

import com.quavivia.v2.domain.promotions.usecase.GetOfferByIdUseCase;
import com.quavivia.v2.domain.promotions.usecase.GetOfferStackUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionsModule_ProvideGetOfferStackUseCase$app_tpReleaseFactory implements Factory<GetOfferStackUseCase> {
    private final Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider;
    private final PromotionsModule module;

    public PromotionsModule_ProvideGetOfferStackUseCase$app_tpReleaseFactory(PromotionsModule promotionsModule, Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider) {
        this.module = promotionsModule;
        this.getOfferByIdUseCaseProvider = getOfferByIdUseCaseProvider;
    }

    @Override
    public GetOfferStackUseCase get() {
        // The dependency is resolved anew on every get, so the factory holds only the provider and
        // never a GetOfferByIdUseCase of its own.
        return provideGetOfferStackUseCase$app_tpRelease(this.module, this.getOfferByIdUseCaseProvider.get());
    }

    public static PromotionsModule_ProvideGetOfferStackUseCase$app_tpReleaseFactory create(PromotionsModule promotionsModule, Provider<GetOfferByIdUseCase> getOfferByIdUseCaseProvider) {
        return new PromotionsModule_ProvideGetOfferStackUseCase$app_tpReleaseFactory(promotionsModule, getOfferByIdUseCaseProvider);
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws NullPointerException, so this
     * method either returns a use case or fails.
     */
    public static GetOfferStackUseCase provideGetOfferStackUseCase$app_tpRelease(PromotionsModule promotionsModule, GetOfferByIdUseCase getOfferByIdUseCase) {
        return Preconditions.checkNotNullFromProvides(promotionsModule.provideGetOfferStackUseCase$app_tpRelease(getOfferByIdUseCase));
    }
}
