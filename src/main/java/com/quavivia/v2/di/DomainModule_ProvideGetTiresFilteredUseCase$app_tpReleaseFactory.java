/*
 * Builds GetTiresFilteredUseCase objects for Dagger from a TireShoppingRepositoryImpl and a
 * ReviewRepositoryImpl, using the matching DomainModule method. The module and the two providers
 * are fixed when create() or the constructor runs, while the repositories are only resolved when
 * get() runs and then pass through the static method to the module.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ReviewRepositoryImpl;
import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresFilteredUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetTiresFilteredUseCase$app_tpReleaseFactory implements Factory<GetTiresFilteredUseCase> {
  private final DomainModule module;

  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  private final Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;

  public DomainModule_ProvideGetTiresFilteredUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
    this.reviewRepositoryImplProvider = reviewRepositoryImplProvider;
  }

  /**
   * Java evaluates arguments left to right, so the tire shopping repository is resolved before the
   * review repository on every call. No instance is kept between calls.
   */
  @Override
  public GetTiresFilteredUseCase get() {
    return provideGetTiresFilteredUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get(), reviewRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetTiresFilteredUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    return new DomainModule_ProvideGetTiresFilteredUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider, reviewRepositoryImplProvider);
  }

  public static GetTiresFilteredUseCase provideGetTiresFilteredUseCase$app_tpRelease(
      DomainModule instance, TireShoppingRepositoryImpl tireShoppingRepositoryImpl,
      ReviewRepositoryImpl reviewRepositoryImpl) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the code that asked for the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTiresFilteredUseCase$app_tpRelease(tireShoppingRepositoryImpl, reviewRepositoryImpl));
  }
}
