/*
 * Provides PlaceOrderUseCase instances built by DomainModule from a TireShoppingRepositoryImpl.
 * Construction stores the module and the repository provider without resolving them. get() fetches
 * a repository and forwards it through the static provide method, which performs the module call
 * and the non-null check.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.PlaceOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidePlaceOrderUseCase$app_tpReleaseFactory implements Factory<PlaceOrderUseCase> {
  private final DomainModule module;

  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  public DomainModule_ProvidePlaceOrderUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
  }

  @Override
  public PlaceOrderUseCase get() {
    // No caching: each call resolves the repository and invokes the module again, so instance
    // identity is up to the provider and the module.
    return providePlaceOrderUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get());
  }

  public static DomainModule_ProvidePlaceOrderUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    return new DomainModule_ProvidePlaceOrderUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider);
  }

  public static PlaceOrderUseCase providePlaceOrderUseCase$app_tpRelease(DomainModule instance,
      TireShoppingRepositoryImpl tireShoppingRepositoryImpl) {
    // Throws NullPointerException when the module method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providePlaceOrderUseCase$app_tpRelease(tireShoppingRepositoryImpl));
  }
}
