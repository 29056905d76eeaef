/*
 * Supplies GetMyVehiclesUseCase instances to Dagger by having the DomainModule build one from an
 * AccountRepositoryImpl. Each get() takes a repository from the stored provider and passes it,
 * with the module, to the static provide method, which refuses a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetMyVehiclesUseCase$app_tpReleaseFactory implements Factory<GetMyVehiclesUseCase> {
  private final DomainModule module;

  /**
   * This provider is asked once per get() call. Whether it returns a shared repository or a fresh
   * one is set by whoever built the provider.
   */
  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideGetMyVehiclesUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public GetMyVehiclesUseCase get() {
    return provideGetMyVehiclesUseCase$app_tpRelease(module, accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetMyVehiclesUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideGetMyVehiclesUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider);
  }

  public static GetMyVehiclesUseCase provideGetMyVehiclesUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands null to the object being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMyVehiclesUseCase$app_tpRelease(accountRepositoryImpl));
  }
}
