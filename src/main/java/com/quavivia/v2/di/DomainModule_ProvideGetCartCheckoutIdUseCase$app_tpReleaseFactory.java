/*
 * Supplies GetCartCheckoutIdUseCase objects by fetching a TireShoppingRepositoryImpl when get()
 * runs and giving it to the DomainModule. A null result from the module is turned into an
 * exception.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.GetCartCheckoutIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetCartCheckoutIdUseCase$app_tpReleaseFactory implements Factory<GetCartCheckoutIdUseCase> {
  private final DomainModule module;

  /**
   * Kept as a Provider, so repository resolution waits until get() instead of happening at
   * construction.
   */
  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  public DomainModule_ProvideGetCartCheckoutIdUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
  }

  @Override
  public GetCartCheckoutIdUseCase get() {
    // The lookup is repeated on every call, because this class caches neither the repository nor
    // the use case.
    return provideGetCartCheckoutIdUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetCartCheckoutIdUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    return new DomainModule_ProvideGetCartCheckoutIdUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider);
  }

  /**
   * Accepts an already resolved repository. A null returned by the module raises
   * NullPointerException here.
   */
  public static GetCartCheckoutIdUseCase provideGetCartCheckoutIdUseCase$app_tpRelease(
      DomainModule instance, TireShoppingRepositoryImpl tireShoppingRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCartCheckoutIdUseCase$app_tpRelease(tireShoppingRepositoryImpl));
  }
}
