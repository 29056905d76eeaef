/*
 * Creates RemoveCartAddOnUseCase instances through DomainModule from a TireShoppingRepositoryImpl.
 * The factory captures the module and the repository provider but resolves nothing until get().
 * Each get() pulls one repository and hands it to the static provide method, which calls the
 * module and throws if the result is null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.RemoveCartAddOnUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoveCartAddOnUseCase$app_tpReleaseFactory implements Factory<RemoveCartAddOnUseCase> {
  private final DomainModule module;

  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  public DomainModule_ProvideRemoveCartAddOnUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
  }

  @Override
  public RemoveCartAddOnUseCase get() {
    // The repository provider runs on every call, and this factory never reuses a previous use
    // case.
    return provideRemoveCartAddOnUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideRemoveCartAddOnUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    return new DomainModule_ProvideRemoveCartAddOnUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider);
  }

  public static RemoveCartAddOnUseCase provideRemoveCartAddOnUseCase$app_tpRelease(
      DomainModule instance, TireShoppingRepositoryImpl tireShoppingRepositoryImpl) {
    // A null from the module method raises NullPointerException here. The static form lets code
    // with a module and repository obtain the use case without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveCartAddOnUseCase$app_tpRelease(tireShoppingRepositoryImpl));
  }
}
