/*
 * Creates GetVehicleUseCase values from an AccountRepositoryImpl via DomainModule. Construction
 * only records the module and the repository provider. On each get(), one repository is fetched
 * and passed to the static provide method, which calls the module and refuses a null return.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetVehicleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetVehicleUseCase$app_tpReleaseFactory implements Factory<GetVehicleUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideGetVehicleUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public GetVehicleUseCase get() {
    // Nothing is memoised, so each call runs the provider and the module method again.
    return provideGetVehicleUseCase$app_tpRelease(module, accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetVehicleUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideGetVehicleUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider);
  }

  public static GetVehicleUseCase provideGetVehicleUseCase$app_tpRelease(DomainModule instance,
      AccountRepositoryImpl accountRepositoryImpl) {
    // A null from the module method raises NullPointerException here, which keeps nulls out of the
    // dependency graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVehicleUseCase$app_tpRelease(accountRepositoryImpl));
  }
}
