/*
 * Supplies a RemoveOfferFromFavoritesUseCase by resolving an OfferRepositoryImpl and an
 * OffersNotifierImpl from their providers and handing both to DomainModule's builder method. The
 * provider types repeat the module method's parameter types exactly. Changing that signature
 * therefore means matching edits to the fields, the constructor, create, and both static methods
 * here.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.OfferRepositoryImpl;
import com.quavivia.v2.device.promotions.OffersNotifierImpl;
import com.quavivia.v2.domain.account.usecase.RemoveOfferFromFavoritesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoveOfferFromFavoritesUseCase$app_tpReleaseFactory implements Factory<RemoveOfferFromFavoritesUseCase> {
  private final DomainModule module;

  private final Provider<OfferRepositoryImpl> offerRepositoryImplProvider;

  private final Provider<OffersNotifierImpl> offersNotifierImplProvider;

  public DomainModule_ProvideRemoveOfferFromFavoritesUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<OfferRepositoryImpl> offerRepositoryImplProvider,
      Provider<OffersNotifierImpl> offersNotifierImplProvider) {
    // The module is kept so get() can call its instance provide method. A null module is not
    // rejected here and fails only when get() runs.
    this.module = module;
    this.offerRepositoryImplProvider = offerRepositoryImplProvider;
    this.offersNotifierImplProvider = offersNotifierImplProvider;
  }

  @Override
  public RemoveOfferFromFavoritesUseCase get() {
    // The repository is resolved before the notifier, and then the module method runs again. Each
    // call may therefore yield a separate use case unless the module or the providers reuse one.
    return provideRemoveOfferFromFavoritesUseCase$app_tpRelease(module, offerRepositoryImplProvider.get(), offersNotifierImplProvider.get());
  }

  public static DomainModule_ProvideRemoveOfferFromFavoritesUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<OfferRepositoryImpl> offerRepositoryImplProvider,
      Provider<OffersNotifierImpl> offersNotifierImplProvider) {
    return new DomainModule_ProvideRemoveOfferFromFavoritesUseCase$app_tpReleaseFactory(module, offerRepositoryImplProvider, offersNotifierImplProvider);
  }

  public static RemoveOfferFromFavoritesUseCase provideRemoveOfferFromFavoritesUseCase$app_tpRelease(
      DomainModule instance, OfferRepositoryImpl offerRepositoryImpl,
      OffersNotifierImpl offersNotifierImpl) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // whoever asked for the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveOfferFromFavoritesUseCase$app_tpRelease(offerRepositoryImpl, offersNotifierImpl));
  }
}
