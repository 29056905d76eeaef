/*
 * Supplies GetSpecialOffersPathUseCase instances to Dagger. It takes an OfferRepositoryImpl from
 * its provider and passes it to the matching DomainModule provides method, through a static helper
 * that both get() and outside callers can use.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.OfferRepositoryImpl;
import com.quavivia.v2.domain.catalog.usecase.GetSpecialOffersPathUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetSpecialOffersPathUseCase$app_tpReleaseFactory implements Factory<GetSpecialOffersPathUseCase> {
  private final DomainModule module;

  private final Provider<OfferRepositoryImpl> offerRepositoryImplProvider;

  public DomainModule_ProvideGetSpecialOffersPathUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<OfferRepositoryImpl> offerRepositoryImplProvider) {
    this.module = module;
    this.offerRepositoryImplProvider = offerRepositoryImplProvider;
  }

  @Override
  public GetSpecialOffersPathUseCase get() {
    // The provider is asked on every call and nothing is cached here, so whether repositories are
    // shared depends on the provider's scope.
    return provideGetSpecialOffersPathUseCase$app_tpRelease(module, offerRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetSpecialOffersPathUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<OfferRepositoryImpl> offerRepositoryImplProvider) {
    return new DomainModule_ProvideGetSpecialOffersPathUseCase$app_tpReleaseFactory(module, offerRepositoryImplProvider);
  }

  public static GetSpecialOffersPathUseCase provideGetSpecialOffersPathUseCase$app_tpRelease(
      DomainModule instance, OfferRepositoryImpl offerRepositoryImpl) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSpecialOffersPathUseCase$app_tpRelease(offerRepositoryImpl));
  }
}
