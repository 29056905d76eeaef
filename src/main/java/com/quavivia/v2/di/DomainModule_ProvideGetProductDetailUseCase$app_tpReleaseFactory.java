/*
 * Produces GetProductDetailUseCase instances for Dagger by passing a TireShoppingRepositoryImpl to
 * the DomainModule. Construction, directly or via create, fixes the module and the repository
 * provider. On get(), the provider's repository and the module go to the static provide method,
 * which invokes the module and rejects a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.GetProductDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetProductDetailUseCase$app_tpReleaseFactory implements Factory<GetProductDetailUseCase> {
  private final DomainModule module;

  /**
   * Supplies the only input the module needs for this use case. It is asked once for each get().
   */
  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  public DomainModule_ProvideGetProductDetailUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
  }

  @Override
  public GetProductDetailUseCase get() {
    // Each call re-runs the module method, so this factory keeps no single shared use case.
    return provideGetProductDetailUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetProductDetailUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    return new DomainModule_ProvideGetProductDetailUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider);
  }

  public static GetProductDetailUseCase provideGetProductDetailUseCase$app_tpRelease(
      DomainModule instance, TireShoppingRepositoryImpl tireShoppingRepositoryImpl) {
    // If the module returns null, this throws NullPointerException, so get() either returns a use
    // case or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideGetProductDetailUseCase$app_tpRelease(tireShoppingRepositoryImpl));
  }
}
