/*
 * Hands Dagger a GetTireShoppingInfoUseCase that DomainModule makes from a
 * TireShoppingRepositoryImpl and a ReviewRepositoryImpl. get() resolves both repositories from
 * their providers and forwards them, tire shopping repository first, through the static helper.
 * create() builds the factory itself from the module and the two providers.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ReviewRepositoryImpl;
import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.GetTireShoppingInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetTireShoppingInfoUseCase$app_tpReleaseFactory implements Factory<GetTireShoppingInfoUseCase> {
  private final DomainModule module;

  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  private final Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;

  /**
   * Stores providers rather than repositories, so nothing is resolved until get() is called.
   */
  public DomainModule_ProvideGetTireShoppingInfoUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
    this.reviewRepositoryImplProvider = reviewRepositoryImplProvider;
  }

  @Override
  public GetTireShoppingInfoUseCase get() {
    // Left-to-right argument evaluation means the tire shopping provider runs before the review
    // provider, on every call.
    return provideGetTireShoppingInfoUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get(), reviewRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetTireShoppingInfoUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    return new DomainModule_ProvideGetTireShoppingInfoUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider, reviewRepositoryImplProvider);
  }

  public static GetTireShoppingInfoUseCase provideGetTireShoppingInfoUseCase$app_tpRelease(
      DomainModule instance, TireShoppingRepositoryImpl tireShoppingRepositoryImpl,
      ReviewRepositoryImpl reviewRepositoryImpl) {
    // Rejects a null use case with a NullPointerException, so the failure shows at the provides
    // call.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTireShoppingInfoUseCase$app_tpRelease(tireShoppingRepositoryImpl, reviewRepositoryImpl));
  }
}
