/*
 * Builds GetTiresSubFiltersUseCase objects for Dagger by resolving a TireShoppingRepositoryImpl
 * from its provider and passing it to the DomainModule method that constructs the use case.
 * create() holds the providers, get() resolves them, and the static method calls the module and
 * checks its result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresSubFiltersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetTiresFiltersUseCaseUseCase$app_tpReleaseFactory implements Factory<GetTiresSubFiltersUseCase> {
  private final DomainModule module;

  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  public DomainModule_ProvideGetTiresFiltersUseCaseUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
  }

  /**
   * The repository is fetched again on every call and no result is stored, so instance sharing is
   * up to the provider and the module.
   */
  @Override
  public GetTiresSubFiltersUseCase get() {
    return provideGetTiresFiltersUseCaseUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetTiresFiltersUseCaseUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    return new DomainModule_ProvideGetTiresFiltersUseCaseUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider);
  }

  public static GetTiresSubFiltersUseCase provideGetTiresFiltersUseCaseUseCase$app_tpRelease(
      DomainModule instance, TireShoppingRepositoryImpl tireShoppingRepositoryImpl) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTiresFiltersUseCaseUseCase$app_tpRelease(tireShoppingRepositoryImpl));
  }
}
