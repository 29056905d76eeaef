/*
 * Provides a GetStoresByLatLngUseCase to Dagger. get() requests a StoreRepositoryImpl and then a
 * ReviewRepositoryImpl from their providers and passes both to DomainModule's provides method
 * through the static helper. The module method alone decides how the two are combined; this class
 * only forwards them and guards against a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ReviewRepositoryImpl;
import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.domain.store.usecase.GetStoresByLatLngUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetStoresByLatLngUseCase$app_tpReleaseFactory implements Factory<GetStoresByLatLngUseCase> {
  private final DomainModule module;

  private final Provider<StoreRepositoryImpl> storesRepositoryImplProvider;

  private final Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;

  public DomainModule_ProvideGetStoresByLatLngUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    this.module = module;
    this.storesRepositoryImplProvider = storesRepositoryImplProvider;
    this.reviewRepositoryImplProvider = reviewRepositoryImplProvider;
  }

  @Override
  public GetStoresByLatLngUseCase get() {
    // Arguments are evaluated left to right, so the store provider is called before the review
    // provider, and both are called on every call.
    return provideGetStoresByLatLngUseCase$app_tpRelease(module, storesRepositoryImplProvider.get(), reviewRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetStoresByLatLngUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    return new DomainModule_ProvideGetStoresByLatLngUseCase$app_tpReleaseFactory(module, storesRepositoryImplProvider, reviewRepositoryImplProvider);
  }

  public static GetStoresByLatLngUseCase provideGetStoresByLatLngUseCase$app_tpRelease(
      DomainModule instance, StoreRepositoryImpl storesRepositoryImpl,
      ReviewRepositoryImpl reviewRepositoryImpl) {
    // The argument order here must match the module method's parameters, with the store repository
    // first; a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetStoresByLatLngUseCase$app_tpRelease(storesRepositoryImpl, reviewRepositoryImpl));
  }
}
