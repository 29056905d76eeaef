/*
 * Builds GetTiresSortByOptionsUseCase objects for Dagger from a single TireShoppingRepositoryImpl,
 * passed to the matching DomainModule method. create() or the constructor fixes the module and
 * provider, and the repository is looked up only when get() runs and then goes through the static
 * method.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresSortByOptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetTiresSortByOptionsUseCase$app_tpReleaseFactory implements Factory<GetTiresSortByOptionsUseCase> {
  private final DomainModule module;

  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  public DomainModule_ProvideGetTiresSortByOptionsUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
  }

  /**
   * Each call resolves the repository and builds a use case again, with nothing cached here.
   */
  @Override
  public GetTiresSortByOptionsUseCase get() {
    return provideGetTiresSortByOptionsUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetTiresSortByOptionsUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    return new DomainModule_ProvideGetTiresSortByOptionsUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider);
  }

  public static GetTiresSortByOptionsUseCase provideGetTiresSortByOptionsUseCase$app_tpRelease(
      DomainModule instance, TireShoppingRepositoryImpl tireShoppingRepositoryImpl) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the
    // caller never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTiresSortByOptionsUseCase$app_tpRelease(tireShoppingRepositoryImpl));
  }
}
