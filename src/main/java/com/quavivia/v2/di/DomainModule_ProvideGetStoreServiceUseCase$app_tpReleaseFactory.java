/*
 * Produces a GetStoreServiceUseCase by resolving a StoreRepositoryImpl from its provider and
 * passing it to DomainModule's provides method. create() builds the factory, and get() goes
 * through the same static helper that outside callers use.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.domain.store.usecase.GetStoreServiceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetStoreServiceUseCase$app_tpReleaseFactory implements Factory<GetStoreServiceUseCase> {
  private final DomainModule module;

  private final Provider<StoreRepositoryImpl> storesRepositoryImplProvider;

  public DomainModule_ProvideGetStoreServiceUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<StoreRepositoryImpl> storesRepositoryImplProvider) {
    this.module = module;
    this.storesRepositoryImplProvider = storesRepositoryImplProvider;
  }

  @Override
  public GetStoreServiceUseCase get() {
    // Every call resolves the repository again, and no use case is kept between calls.
    return provideGetStoreServiceUseCase$app_tpRelease(module, storesRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetStoreServiceUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider) {
    return new DomainModule_ProvideGetStoreServiceUseCase$app_tpReleaseFactory(module, storesRepositoryImplProvider);
  }

  public static GetStoreServiceUseCase provideGetStoreServiceUseCase$app_tpRelease(
      DomainModule instance, StoreRepositoryImpl storesRepositoryImpl) {
    // Fails with a NullPointerException if the module returns null, so a null use case never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGetStoreServiceUseCase$app_tpRelease(storesRepositoryImpl));
  }
}
