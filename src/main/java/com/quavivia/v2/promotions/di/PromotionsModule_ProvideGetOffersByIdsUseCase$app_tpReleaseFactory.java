/*
 * Supplies a GetOffersByIdsUseCase that PromotionsModule builds from an OfferRepositoryImpl.
 * create and the constructor store the module and the repository provider. get pulls a repository
 * and passes it to the static provide method, which calls the module and rejects a null result.
 * Each get runs the module method again, so nothing is reused between calls.
 */
package com.quavivia.v2.promotions.di;

import com.quavivia.v2.data.repository.OfferRepositoryImpl;
import com.quavivia.v2.domain.promotions.usecase.GetOffersByIdsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionsModule_ProvideGetOffersByIdsUseCase$app_tpReleaseFactory implements Factory<GetOffersByIdsUseCase> {
    private final PromotionsModule module;
    private final Provider<OfferRepositoryImpl> offerRepositoryImplProvider;

    public PromotionsModule_ProvideGetOffersByIdsUseCase$app_tpReleaseFactory(PromotionsModule promotionsModule, Provider<OfferRepositoryImpl> offerRepositoryImplProvider) {
        this.module = promotionsModule;
        this.offerRepositoryImplProvider = offerRepositoryImplProvider;
    }

    @Override
    public GetOffersByIdsUseCase get() {
        // The repository provider is queried here on each call, so any failure while producing the
        // repository surfaces from get and not from construction.
        return provideGetOffersByIdsUseCase$app_tpRelease(this.module, this.offerRepositoryImplProvider.get());
    }

    public static PromotionsModule_ProvideGetOffersByIdsUseCase$app_tpReleaseFactory create(PromotionsModule promotionsModule, Provider<OfferRepositoryImpl> offerRepositoryImplProvider) {
        return new PromotionsModule_ProvideGetOffersByIdsUseCase$app_tpReleaseFactory(promotionsModule, offerRepositoryImplProvider);
    }

    /**
     * checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
     * can rely on a non-null use case.
     */
    public static GetOffersByIdsUseCase provideGetOffersByIdsUseCase$app_tpRelease(PromotionsModule promotionsModule, OfferRepositoryImpl offerRepositoryImpl) {
        return Preconditions.checkNotNullFromProvides(promotionsModule.provideGetOffersByIdsUseCase$app_tpRelease(offerRepositoryImpl));
    }
}
