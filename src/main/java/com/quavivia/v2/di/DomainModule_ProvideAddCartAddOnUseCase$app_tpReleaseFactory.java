/*
 * Builds an AddCartAddOnUseCase by handing a TireShoppingRepositoryImpl to DomainModule's provider
 * method. The repository is read from an injected Provider on every get. Whether successive use
 * cases share one repository therefore depends on how that Provider is scoped, since this factory
 * caches nothing.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.AddCartAddOnUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAddCartAddOnUseCase$app_tpReleaseFactory implements Factory<AddCartAddOnUseCase> {
  private final DomainModule module;

  /**
   * Read only inside get, never in the constructor, so creating this factory does not build the
   * repository.
   */
  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  public DomainModule_ProvideAddCartAddOnUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
  }

  @Override
  public AddCartAddOnUseCase get() {
    return provideAddCartAddOnUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideAddCartAddOnUseCase$app_tpReleaseFactory create(DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    return new DomainModule_ProvideAddCartAddOnUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider);
  }

  /**
   * Lets a caller that already holds the repository skip the factory object; a null from the
   * module becomes a NullPointerException.
   */
  public static AddCartAddOnUseCase provideAddCartAddOnUseCase$app_tpRelease(DomainModule instance,
      TireShoppingRepositoryImpl tireShoppingRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddCartAddOnUseCase$app_tpRelease(tireShoppingRepositoryImpl));
  }
}
