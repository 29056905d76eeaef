/*
 * Supplies an UpdateTireShoppingInfoUseCase, the type named in Factory's type argument and
 * returned by get(), whatever the class and method names suggest. It fetches a
 * TireShoppingRepositoryImpl from its provider and passes it to DomainModule's provide method.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.UpdateTireShoppingInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSaveTireInformationUseCase$app_tpReleaseFactory implements Factory<UpdateTireShoppingInfoUseCase> {
  private final DomainModule module;

  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  public DomainModule_ProvideSaveTireInformationUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    // Stores both references without checks. A null one surfaces as a NullPointerException only
    // when get() runs.
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
  }

  @Override
  public UpdateTireShoppingInfoUseCase get() {
    // Resolves the repository on each call and reruns the module method; no instance is kept
    // between calls.
    return provideSaveTireInformationUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideSaveTireInformationUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    return new DomainModule_ProvideSaveTireInformationUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider);
  }

  public static UpdateTireShoppingInfoUseCase provideSaveTireInformationUseCase$app_tpRelease(
      DomainModule instance, TireShoppingRepositoryImpl tireShoppingRepositoryImpl) {
    // Throws a NullPointerException if the module returns null; otherwise returns the module's use
    // case unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveTireInformationUseCase$app_tpRelease(tireShoppingRepositoryImpl));
  }
}
