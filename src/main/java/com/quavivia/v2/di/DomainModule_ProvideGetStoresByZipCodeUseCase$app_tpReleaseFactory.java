/*
 * Supplies a GetStoresByZipCodeUseCase that DomainModule assembles from a StoreRepositoryImpl and
 * a ReviewRepositoryImpl. create() wraps the module and both providers in a new factory. get()
 * then resolves the two repositories and passes them through the static helper, which can also be
 * called directly with repositories already in hand.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ReviewRepositoryImpl;
import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.domain.store.usecase.GetStoresByZipCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetStoresByZipCodeUseCase$app_tpReleaseFactory implements Factory<GetStoresByZipCodeUseCase> {
  private final DomainModule module;

  private final Provider<StoreRepositoryImpl> storesRepositoryImplProvider;

  /**
   * Resolved lazily, like the store provider above.
   */
  private final Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;

  public DomainModule_ProvideGetStoresByZipCodeUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    this.module = module;
    this.storesRepositoryImplProvider = storesRepositoryImplProvider;
    this.reviewRepositoryImplProvider = reviewRepositoryImplProvider;
  }

  @Override
  public GetStoresByZipCodeUseCase get() {
    // The store repository is requested before the review repository because Java evaluates
    // arguments left to right, and both are requested on every call.
    return provideGetStoresByZipCodeUseCase$app_tpRelease(module, storesRepositoryImplProvider.get(), reviewRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetStoresByZipCodeUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    return new DomainModule_ProvideGetStoresByZipCodeUseCase$app_tpReleaseFactory(module, storesRepositoryImplProvider, reviewRepositoryImplProvider);
  }

  public static GetStoresByZipCodeUseCase provideGetStoresByZipCodeUseCase$app_tpRelease(
      DomainModule instance, StoreRepositoryImpl storesRepositoryImpl,
      ReviewRepositoryImpl reviewRepositoryImpl) {
    // Throws a NullPointerException if the module method returns null instead of a use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetStoresByZipCodeUseCase$app_tpRelease(storesRepositoryImpl, reviewRepositoryImpl));
  }
}
