/*
 * Supplies a RemoveOffersFromFavoritesUseCase, the multi-offer counterpart. It draws on the same
 * two dependency types as the single-offer factory above: an OfferRepositoryImpl and an
 * OffersNotifierImpl, each taken from its provider and passed to DomainModule. The two factories
 * share no state; each holds its own module reference and provider pair. The expired-offers
 * factory at the top of this document receives the use case built here through its second
 * provider.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.OfferRepositoryImpl;
import com.quavivia.v2.device.promotions.OffersNotifierImpl;
import com.quavivia.v2.domain.account.usecase.RemoveOffersFromFavoritesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoveOffersFromFavoritesUseCase$app_tpReleaseFactory implements Factory<RemoveOffersFromFavoritesUseCase> {
  private final DomainModule module;

  private final Provider<OfferRepositoryImpl> offerRepositoryImplProvider;

  private final Provider<OffersNotifierImpl> offersNotifierImplProvider;

  public DomainModule_ProvideRemoveOffersFromFavoritesUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<OfferRepositoryImpl> offerRepositoryImplProvider,
      Provider<OffersNotifierImpl> offersNotifierImplProvider) {
    // All three fields are final and set once. A null argument is stored as given and surfaces
    // only when get() uses it.
    this.module = module;
    this.offerRepositoryImplProvider = offerRepositoryImplProvider;
    this.offersNotifierImplProvider = offersNotifierImplProvider;
  }

  @Override
  public RemoveOffersFromFavoritesUseCase get() {
    // Each call fetches a repository and then a notifier from their providers and reruns the
    // module method. Whether the results are shared depends on those providers, not on this class.
    return provideRemoveOffersFromFavoritesUseCase$app_tpRelease(module, offerRepositoryImplProvider.get(), offersNotifierImplProvider.get());
  }

  public static DomainModule_ProvideRemoveOffersFromFavoritesUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<OfferRepositoryImpl> offerRepositoryImplProvider,
      Provider<OffersNotifierImpl> offersNotifierImplProvider) {
    return new DomainModule_ProvideRemoveOffersFromFavoritesUseCase$app_tpReleaseFactory(module, offerRepositoryImplProvider, offersNotifierImplProvider);
  }

  public static RemoveOffersFromFavoritesUseCase provideRemoveOffersFromFavoritesUseCase$app_tpRelease(
      DomainModule instance, OfferRepositoryImpl offerRepositoryImpl,
      OffersNotifierImpl offersNotifierImpl) {
    // Throws a NullPointerException if the module method returns null; otherwise returns its
    // result unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveOffersFromFavoritesUseCase$app_tpRelease(offerRepositoryImpl, offersNotifierImpl));
  }
}
