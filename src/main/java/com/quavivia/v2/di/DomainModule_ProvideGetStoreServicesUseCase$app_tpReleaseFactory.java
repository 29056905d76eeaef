/*
 * Supplies a GetStoresServicesUseCase. get() fetches a StoreRepositoryImpl from its provider and
 * passes it to DomainModule's provides method through the static helper, which outside callers can
 * also invoke with a repository they already hold.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.domain.store.usecase.GetStoreServicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetStoreServicesUseCase$app_tpReleaseFactory implements Factory<GetStoreServicesUseCase> {
  private final DomainModule module;

  /**
   * Resolved at get() time, not at construction.
   */
  private final Provider<StoreRepositoryImpl> storesRepositoryImplProvider;

  public DomainModule_ProvideGetStoreServicesUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<StoreRepositoryImpl> storesRepositoryImplProvider) {
    this.module = module;
    this.storesRepositoryImplProvider = storesRepositoryImplProvider;
  }

  @Override
  public GetStoreServicesUseCase get() {
    // Nothing is memoized here, so each call yields whatever the module method returns for a newly
    // requested repository.
    return provideGetStoreServicesUseCase$app_tpRelease(module, storesRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetStoreServicesUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider) {
    return new DomainModule_ProvideGetStoreServicesUseCase$app_tpReleaseFactory(module, storesRepositoryImplProvider);
  }

  public static GetStoreServicesUseCase provideGetStoreServicesUseCase$app_tpRelease(
      DomainModule instance, StoreRepositoryImpl storesRepositoryImpl) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetStoreServicesUseCase$app_tpRelease(storesRepositoryImpl));
  }
}
