/*
 * Produces GetCartAddOnsUseCase objects from a DomainModule and a TireShoppingRepositoryImpl
 * provider. On each get(), the repository is fetched and passed to the module's provide method,
 * and a null result is rejected.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.GetCartAddOnsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetCartAddonsUseCase$app_tpReleaseFactory implements Factory<GetCartAddOnsUseCase> {
  private final DomainModule module;

  /**
   * Read only inside get(), so the tire shopping repository is not requested when the factory is
   * constructed.
   */
  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  public DomainModule_ProvideGetCartAddonsUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
  }

  @Override
  public GetCartAddOnsUseCase get() {
    // Each call goes back to the provider and to the module; nothing is kept between calls.
    return provideGetCartAddonsUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetCartAddonsUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    return new DomainModule_ProvideGetCartAddonsUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider);
  }

  /**
   * Direct entry for callers holding the repository already; throws NullPointerException if the
   * module yields null.
   */
  public static GetCartAddOnsUseCase provideGetCartAddonsUseCase$app_tpRelease(DomainModule instance,
      TireShoppingRepositoryImpl tireShoppingRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCartAddonsUseCase$app_tpRelease(tireShoppingRepositoryImpl));
  }
}
