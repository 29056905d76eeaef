/*
 * Provides a ChangeSpecialOffersPathUseCase by giving an OfferRepositoryImpl to DomainModule's
 * provider method. The module and the repository Provider are captured when the factory is
 * created. get resolves the repository and calls the static helper, which builds the use case and
 * null-checks it.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.OfferRepositoryImpl;
import com.quavivia.v2.domain.catalog.usecase.ChangeSpecialOffersPathUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideChangeSpecialOffersPathUseCase$app_tpReleaseFactory implements Factory<ChangeSpecialOffersPathUseCase> {
  private final DomainModule module;

  /**
   * The same repository type also feeds the add-to-favorites factory; whether both share an
   * instance depends on the Provider's scope.
   */
  private final Provider<OfferRepositoryImpl> offerRepositoryImplProvider;

  public DomainModule_ProvideChangeSpecialOffersPathUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<OfferRepositoryImpl> offerRepositoryImplProvider) {
    this.module = module;
    this.offerRepositoryImplProvider = offerRepositoryImplProvider;
  }

  @Override
  public ChangeSpecialOffersPathUseCase get() {
    // No cached result, so each get yields whatever the module method returns for a freshly
    // resolved repository.
    return provideChangeSpecialOffersPathUseCase$app_tpRelease(module, offerRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideChangeSpecialOffersPathUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<OfferRepositoryImpl> offerRepositoryImplProvider) {
    return new DomainModule_ProvideChangeSpecialOffersPathUseCase$app_tpReleaseFactory(module, offerRepositoryImplProvider);
  }

  public static ChangeSpecialOffersPathUseCase provideChangeSpecialOffersPathUseCase$app_tpRelease(
      DomainModule instance, OfferRepositoryImpl offerRepositoryImpl) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeSpecialOffersPathUseCase$app_tpRelease(offerRepositoryImpl));
  }
}
