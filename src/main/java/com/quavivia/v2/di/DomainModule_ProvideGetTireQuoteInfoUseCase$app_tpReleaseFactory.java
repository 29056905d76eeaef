/*
 * Supplies a GetTireQuoteInfoUseCase by passing a TireShoppingRepositoryImpl from its provider to
 * DomainModule's provides method. get() and the public static helper share that one call and its
 * null check.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.GetTireQuoteInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetTireQuoteInfoUseCase$app_tpReleaseFactory implements Factory<GetTireQuoteInfoUseCase> {
  private final DomainModule module;

  /**
   * Resolved only when get() runs, never in the constructor.
   */
  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  public DomainModule_ProvideGetTireQuoteInfoUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
  }

  @Override
  public GetTireQuoteInfoUseCase get() {
    // The provider is queried anew on each call; this class keeps no instance between calls, so
    // reuse depends on the provider's scope.
    return provideGetTireQuoteInfoUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetTireQuoteInfoUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    return new DomainModule_ProvideGetTireQuoteInfoUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider);
  }

  public static GetTireQuoteInfoUseCase provideGetTireQuoteInfoUseCase$app_tpRelease(
      DomainModule instance, TireShoppingRepositoryImpl tireShoppingRepositoryImpl) {
    // Throws a NullPointerException if the module method yields null, so the failure appears at
    // this provides call.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTireQuoteInfoUseCase$app_tpRelease(tireShoppingRepositoryImpl));
  }
}
