/*
 * Gives Dagger a GetSpecialOffersInfoUseCase that the DomainModule builds from an
 * OfferRepositoryImpl. The module and the offer repository provider are stored at construction.
 * Each get() fetches a repository from the provider and routes it through the static provide
 * method, which calls the module and refuses a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.OfferRepositoryImpl;
import com.quavivia.v2.domain.catalog.usecase.GetSpecialOffersInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetSpecialOffersInfoUseCase$app_tpReleaseFactory implements Factory<GetSpecialOffersInfoUseCase> {
  private final DomainModule module;

  /**
   * Supplies one offer repository per get() call.
   */
  private final Provider<OfferRepositoryImpl> offerRepositoryImplProvider;

  public DomainModule_ProvideGetSpecialOffersInfoUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<OfferRepositoryImpl> offerRepositoryImplProvider) {
    this.module = module;
    this.offerRepositoryImplProvider = offerRepositoryImplProvider;
  }

  @Override
  public GetSpecialOffersInfoUseCase get() {
    // Nothing is cached, so every call re-enters the module method.
    return provideGetSpecialOffersInfoUseCase$app_tpRelease(module, offerRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetSpecialOffersInfoUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<OfferRepositoryImpl> offerRepositoryImplProvider) {
    return new DomainModule_ProvideGetSpecialOffersInfoUseCase$app_tpReleaseFactory(module, offerRepositoryImplProvider);
  }

  public static GetSpecialOffersInfoUseCase provideGetSpecialOffersInfoUseCase$app_tpRelease(
      DomainModule instance, OfferRepositoryImpl offerRepositoryImpl) {
    // If the module returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSpecialOffersInfoUseCase$app_tpRelease(offerRepositoryImpl));
  }
}
