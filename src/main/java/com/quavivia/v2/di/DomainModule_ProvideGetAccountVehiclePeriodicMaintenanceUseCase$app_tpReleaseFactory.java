/*
 * Supplies GetAccountVehiclePeriodicMaintenanceUseCase objects by combining a DomainModule with
 * two providers, one for the account repository and one for the vehicle repository. Building the
 * factory stores the references without touching either provider. On each get() both repositories
 * are fetched and passed to the module's provide method, and a null result is rejected before it
 * is returned.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.data.repository.VehicleRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetAccountVehiclePeriodicMaintenanceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetAccountVehiclePeriodicMaintenanceUseCase$app_tpReleaseFactory implements Factory<GetAccountVehiclePeriodicMaintenanceUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  /**
   * Like the account provider above, this is read only inside get(), never in the constructor.
   */
  private final Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider;

  public DomainModule_ProvideGetAccountVehiclePeriodicMaintenanceUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.vehicleRepositoryImplProvider = vehicleRepositoryImplProvider;
  }

  @Override
  public GetAccountVehiclePeriodicMaintenanceUseCase get() {
    // The account provider is queried first and the vehicle provider second, because arguments are
    // evaluated left to right. Nothing is memoised, so every call produces a fresh module call.
    return provideGetAccountVehiclePeriodicMaintenanceUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), vehicleRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetAccountVehiclePeriodicMaintenanceUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    return new DomainModule_ProvideGetAccountVehiclePeriodicMaintenanceUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, vehicleRepositoryImplProvider);
  }

  /**
   * Usable without providers when the repositories are already available. A null from the module
   * surfaces here as NullPointerException.
   */
  public static GetAccountVehiclePeriodicMaintenanceUseCase provideGetAccountVehiclePeriodicMaintenanceUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl,
      VehicleRepositoryImpl vehicleRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAccountVehiclePeriodicMaintenanceUseCase$app_tpRelease(accountRepositoryImpl, vehicleRepositoryImpl));
  }
}
