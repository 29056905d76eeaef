/*
 * Builds GetVehicleServiceRecordsUseCase objects from an AccountRepositoryImpl through
 * DomainModule. The factory keeps the module and a repository provider from construction. Each
 * get() pulls one repository and forwards both to the static provide method, which delegates to
 * the module.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetVehicleServiceRecordsUseCase$app_tpReleaseFactory implements Factory<GetVehicleServiceRecordsUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideGetVehicleServiceRecordsUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public GetVehicleServiceRecordsUseCase get() {
    // No result is stored, so every call re-enters the provider and the module. Any
    // single-instance behaviour must come from their scoping.
    return provideGetVehicleServiceRecordsUseCase$app_tpRelease(module, accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetVehicleServiceRecordsUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideGetVehicleServiceRecordsUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider);
  }

  public static GetVehicleServiceRecordsUseCase provideGetVehicleServiceRecordsUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl) {
    // A null from the module method fails here with NullPointerException instead of flowing on to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVehicleServiceRecordsUseCase$app_tpRelease(accountRepositoryImpl));
  }
}
