/*
 * Builds a CreateCartUseCase from a TireShoppingRepositoryImpl by delegating to DomainModule.
 * get() pulls the repository from its provider on each call and forwards it through the static
 * provide method, which checks the module's result for null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.CreateCartUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCreateCartUseCase$app_tpReleaseFactory implements Factory<CreateCartUseCase> {
  private final DomainModule module;

  /**
   * Only dependency; its value is looked up in get(), not when the factory is created.
   */
  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  public DomainModule_ProvideCreateCartUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
  }

  @Override
  public CreateCartUseCase get() {
    // No result is stored, so every call yields whatever the module returns afresh.
    return provideCreateCartUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get());
  }

  /**
   * Static equivalent of the constructor used during wiring.
   */
  public static DomainModule_ProvideCreateCartUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    return new DomainModule_ProvideCreateCartUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider);
  }

  public static CreateCartUseCase provideCreateCartUseCase$app_tpRelease(DomainModule module,
      TireShoppingRepositoryImpl tireShoppingRepositoryImpl) {
    // Turns a null from the module into a NullPointerException before it can reach a caller.
    return Preconditions.checkNotNullFromProvides(module.provideCreateCartUseCase$app_tpRelease(tireShoppingRepositoryImpl));
  }
}
