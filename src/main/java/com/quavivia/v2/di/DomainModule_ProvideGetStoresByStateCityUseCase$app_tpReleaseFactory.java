/*
 * Builds a GetStoresByStateCityUseCase for Dagger's graph from two repositories. The factory
 * stores the module plus one provider each for StoreRepositoryImpl and ReviewRepositoryImpl. get()
 * resolves both and forwards them, store first, to DomainModule's provides method by way of the
 * static helper, which rejects null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ReviewRepositoryImpl;
import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.domain.store.usecase.GetStoresByStateCityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetStoresByStateCityUseCase$app_tpReleaseFactory implements Factory<GetStoresByStateCityUseCase> {
  private final DomainModule module;

  private final Provider<StoreRepositoryImpl> storesRepositoryImplProvider;

  private final Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;

  /**
   * Resolves nothing at construction; the providers are called only from get().
   */
  public DomainModule_ProvideGetStoresByStateCityUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    this.module = module;
    this.storesRepositoryImplProvider = storesRepositoryImplProvider;
    this.reviewRepositoryImplProvider = reviewRepositoryImplProvider;
  }

  @Override
  public GetStoresByStateCityUseCase get() {
    // Each call asks both providers again, so whether repositories are shared is decided by their
    // scope, not by this class.
    return provideGetStoresByStateCityUseCase$app_tpRelease(module, storesRepositoryImplProvider.get(), reviewRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetStoresByStateCityUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    return new DomainModule_ProvideGetStoresByStateCityUseCase$app_tpReleaseFactory(module, storesRepositoryImplProvider, reviewRepositoryImplProvider);
  }

  public static GetStoresByStateCityUseCase provideGetStoresByStateCityUseCase$app_tpRelease(
      DomainModule instance, StoreRepositoryImpl storesRepositoryImpl,
      ReviewRepositoryImpl reviewRepositoryImpl) {
    // A null from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetStoresByStateCityUseCase$app_tpRelease(storesRepositoryImpl, reviewRepositoryImpl));
  }
}
