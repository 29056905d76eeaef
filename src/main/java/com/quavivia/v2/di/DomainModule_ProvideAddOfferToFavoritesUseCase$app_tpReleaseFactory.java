/*
 * Assembles an AddOfferToFavoritesUseCase from an OfferRepositoryImpl and an OffersNotifierImpl by
 * passing both to DomainModule's provider method. create and the constructor only store the module
 * and the two Providers. Each get call pulls fresh values from both Providers and asks the module
 * for a new use case. The static helper performs that last step alone and checks the result for
 * null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.OfferRepositoryImpl;
import com.quavivia.v2.device.promotions.OffersNotifierImpl;
import com.quavivia.v2.domain.account.usecase.AddOfferToFavoritesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAddOfferToFavoritesUseCase$app_tpReleaseFactory implements Factory<AddOfferToFavoritesUseCase> {
  private final DomainModule module;

  private final Provider<OfferRepositoryImpl> offerRepositoryImplProvider;

  /**
   * Kept as a Provider rather than an instance so the notifier is resolved at each get, not when
   * the factory is built.
   */
  private final Provider<OffersNotifierImpl> offersNotifierImplProvider;

  public DomainModule_ProvideAddOfferToFavoritesUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<OfferRepositoryImpl> offerRepositoryImplProvider,
      Provider<OffersNotifierImpl> offersNotifierImplProvider) {
    this.module = module;
    this.offerRepositoryImplProvider = offerRepositoryImplProvider;
    this.offersNotifierImplProvider = offersNotifierImplProvider;
  }

  @Override
  public AddOfferToFavoritesUseCase get() {
    // Both Providers are queried in argument order, repository first and notifier second, before
    // the module method runs; a failure in either stops the call before the module is reached.
    return provideAddOfferToFavoritesUseCase$app_tpRelease(module, offerRepositoryImplProvider.get(), offersNotifierImplProvider.get());
  }

  public static DomainModule_ProvideAddOfferToFavoritesUseCase$app_tpReleaseFactory create(DomainModule module,
      Provider<OfferRepositoryImpl> offerRepositoryImplProvider,
      Provider<OffersNotifierImpl> offersNotifierImplProvider) {
    return new DomainModule_ProvideAddOfferToFavoritesUseCase$app_tpReleaseFactory(module, offerRepositoryImplProvider, offersNotifierImplProvider);
  }

  public static AddOfferToFavoritesUseCase provideAddOfferToFavoritesUseCase$app_tpRelease(DomainModule instance,
      OfferRepositoryImpl offerRepositoryImpl, OffersNotifierImpl offersNotifierImpl) {
    // A null return from the module method is turned into a NullPointerException here instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAddOfferToFavoritesUseCase$app_tpRelease(offerRepositoryImpl, offersNotifierImpl));
  }
}
