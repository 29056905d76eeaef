/*
 * Builds GetTiresByIdUseCase objects for Dagger by passing a TireShoppingRepositoryImpl and a
 * ReviewRepositoryImpl to the DomainModule method that constructs the use case. create() stores
 * the module and both providers, get() resolves the two repositories at call time, and the static
 * method calls the module and checks its result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ReviewRepositoryImpl;
import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.GetTiresByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetTiresByIdUseCase$app_tpReleaseFactory implements Factory<GetTiresByIdUseCase> {
  private final DomainModule module;

  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  private final Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;

  public DomainModule_ProvideGetTiresByIdUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
    this.reviewRepositoryImplProvider = reviewRepositoryImplProvider;
  }

  /**
   * Nothing is cached here: each get() asks both providers again and calls the module method
   * again, so any sharing of instances depends on the providers and the module.
   */
  @Override
  public GetTiresByIdUseCase get() {
    return provideGetTiresByIdUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get(), reviewRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetTiresByIdUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    return new DomainModule_ProvideGetTiresByIdUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider, reviewRepositoryImplProvider);
  }

  public static GetTiresByIdUseCase provideGetTiresByIdUseCase$app_tpRelease(DomainModule instance,
      TireShoppingRepositoryImpl tireShoppingRepositoryImpl,
      ReviewRepositoryImpl reviewRepositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTiresByIdUseCase$app_tpRelease(tireShoppingRepositoryImpl, reviewRepositoryImpl));
  }
}
