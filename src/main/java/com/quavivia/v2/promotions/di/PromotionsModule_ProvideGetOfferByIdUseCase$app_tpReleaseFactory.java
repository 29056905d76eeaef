/*
 * Supplies a GetOfferByIdUseCase that PromotionsModule builds around an OfferRepositoryImpl. The
 * factory keeps the module and a repository provider. get resolves the repository and delegates to
 * the static provide method, which calls the module and checks its result. Nothing is cached, so
 * repeated get calls build repeated use cases.
 */
package com.quavivia.v2.promotions.di;

import com.quavivia.v2.data.repository.OfferRepositoryImpl;
import com.quavivia.v2.domain.promotions.usecase.GetOfferByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionsModule_ProvideGetOfferByIdUseCase$app_tpReleaseFactory implements Factory<GetOfferByIdUseCase> {
    private final PromotionsModule module;
    private final Provider<OfferRepositoryImpl> offerRepositoryImplProvider;

    public PromotionsModule_ProvideGetOfferByIdUseCase$app_tpReleaseFactory(PromotionsModule promotionsModule, Provider<OfferRepositoryImpl> offerRepositoryImplProvider) {
        this.module = promotionsModule;
        this.offerRepositoryImplProvider = offerRepositoryImplProvider;
    }

    @Override
    public GetOfferByIdUseCase get() {
        // The repository is fetched from its provider at call time rather than at construction, so
        // building the factory never creates an OfferRepositoryImpl.
        return provideGetOfferByIdUseCase$app_tpRelease(this.module, this.offerRepositoryImplProvider.get());
    }

    public static PromotionsModule_ProvideGetOfferByIdUseCase$app_tpReleaseFactory create(PromotionsModule promotionsModule, Provider<OfferRepositoryImpl> offerRepositoryImplProvider) {
        return new PromotionsModule_ProvideGetOfferByIdUseCase$app_tpReleaseFactory(promotionsModule, offerRepositoryImplProvider);
    }

    /**
     * A null from the module raises NullPointerException through checkNotNullFromProvides rather
     * than being returned.
     */
    public static GetOfferByIdUseCase provideGetOfferByIdUseCase$app_tpRelease(PromotionsModule promotionsModule, OfferRepositoryImpl offerRepositoryImpl) {
        return Preconditions.checkNotNullFromProvides(promotionsModule.provideGetOfferByIdUseCase$app_tpRelease(offerRepositoryImpl));
    }
}
