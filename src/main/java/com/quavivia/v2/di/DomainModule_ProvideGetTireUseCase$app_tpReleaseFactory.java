/*
 * Supplies a GetTireUseCase to Dagger from the same two inputs as the tire shopping info factory:
 * a TireShoppingRepositoryImpl and a ReviewRepositoryImpl. get() resolves both and passes them
 * through the static helper to DomainModule, which builds the use case. The helper fails on a null
 * result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ReviewRepositoryImpl;
import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.GetTireUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetTireUseCase$app_tpReleaseFactory implements Factory<GetTireUseCase> {
  private final DomainModule module;

  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  private final Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;

  public DomainModule_ProvideGetTireUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
    this.reviewRepositoryImplProvider = reviewRepositoryImplProvider;
  }

  @Override
  public GetTireUseCase get() {
    // Both providers are called on each invocation, tire shopping first, so whether repositories
    // are shared depends on their scope.
    return provideGetTireUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get(), reviewRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetTireUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    return new DomainModule_ProvideGetTireUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider, reviewRepositoryImplProvider);
  }

  public static GetTireUseCase provideGetTireUseCase$app_tpRelease(DomainModule instance,
      TireShoppingRepositoryImpl tireShoppingRepositoryImpl,
      ReviewRepositoryImpl reviewRepositoryImpl) {
    // The argument order must match the module method, with the tire shopping repository before
    // the review repository; a null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTireUseCase$app_tpRelease(tireShoppingRepositoryImpl, reviewRepositoryImpl));
  }
}
