/*
 * Builds a GetStoreInfoUseCase for Dagger from two repositories. get() draws a StoreRepositoryImpl
 * and a ReviewRepositoryImpl from their providers and passes both, in that order, to
 * DomainModule's provides method through the static helper, which rejects a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ReviewRepositoryImpl;
import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.domain.store.usecase.GetStoreInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetStoreInfoUseCase$app_tpReleaseFactory implements Factory<GetStoreInfoUseCase> {
  private final DomainModule module;

  private final Provider<StoreRepositoryImpl> storesRepositoryImplProvider;

  private final Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;

  /**
   * Holds only the providers, not repository instances, so nothing is resolved until get() runs.
   */
  public DomainModule_ProvideGetStoreInfoUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    this.module = module;
    this.storesRepositoryImplProvider = storesRepositoryImplProvider;
    this.reviewRepositoryImplProvider = reviewRepositoryImplProvider;
  }

  @Override
  public GetStoreInfoUseCase get() {
    // Java evaluates arguments left to right, so the store repository is requested before the
    // review repository, and both are requested again on each call.
    return provideGetStoreInfoUseCase$app_tpRelease(module, storesRepositoryImplProvider.get(), reviewRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetStoreInfoUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    return new DomainModule_ProvideGetStoreInfoUseCase$app_tpReleaseFactory(module, storesRepositoryImplProvider, reviewRepositoryImplProvider);
  }

  public static GetStoreInfoUseCase provideGetStoreInfoUseCase$app_tpRelease(DomainModule instance,
      StoreRepositoryImpl storesRepositoryImpl, ReviewRepositoryImpl reviewRepositoryImpl) {
    // A null from the module method ends in a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetStoreInfoUseCase$app_tpRelease(storesRepositoryImpl, reviewRepositoryImpl));
  }
}
