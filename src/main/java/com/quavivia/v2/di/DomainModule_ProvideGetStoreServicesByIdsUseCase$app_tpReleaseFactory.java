/*
 * Hands Dagger a GetStoreServicesByIdsUseCase that DomainModule builds from a StoreRepositoryImpl.
 * get() resolves the repository from its provider and routes it through the static helper, which
 * checks the module's result for null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.domain.usecase.GetStoreServicesByIdsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetStoreServicesByIdsUseCase$app_tpReleaseFactory implements Factory<GetStoreServicesByIdsUseCase> {
  private final DomainModule module;

  /**
   * Kept as a provider so the repository is resolved only when get() runs, not when the factory is
   * built.
   */
  private final Provider<StoreRepositoryImpl> storesRepositoryImplProvider;

  public DomainModule_ProvideGetStoreServicesByIdsUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<StoreRepositoryImpl> storesRepositoryImplProvider) {
    this.module = module;
    this.storesRepositoryImplProvider = storesRepositoryImplProvider;
  }

  @Override
  public GetStoreServicesByIdsUseCase get() {
    // A fresh provider lookup happens on each call.
    return provideGetStoreServicesByIdsUseCase$app_tpRelease(module, storesRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetStoreServicesByIdsUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider) {
    return new DomainModule_ProvideGetStoreServicesByIdsUseCase$app_tpReleaseFactory(module, storesRepositoryImplProvider);
  }

  public static GetStoreServicesByIdsUseCase provideGetStoreServicesByIdsUseCase$app_tpRelease(
      DomainModule instance, StoreRepositoryImpl storesRepositoryImpl) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetStoreServicesByIdsUseCase$app_tpRelease(storesRepositoryImpl));
  }
}
