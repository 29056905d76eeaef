/*
 * Builds a GetMyVehicleUpcomingMaintenanceMilestoneUseCase from two repositories, an
 * AccountRepositoryImpl and a VehicleRepositoryImpl. The factory stores DomainModule and one
 * provider for each repository. get() resolves both and passes them through the static provide
 * method to the module, whose result is null-checked. The argument order is fixed, account first
 * and vehicle second, matching the module method's parameters.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.data.repository.VehicleRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetMyVehicleUpcomingMaintenanceMilestoneUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetMyVehicleUpcomingMaintenanceMilestoneUseCase$app_tpReleaseFactory implements Factory<GetMyVehicleUpcomingMaintenanceMilestoneUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  /**
   * Second provider, resolved right after the account provider on each get() call.
   */
  private final Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider;

  public DomainModule_ProvideGetMyVehicleUpcomingMaintenanceMilestoneUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.vehicleRepositoryImplProvider = vehicleRepositoryImplProvider;
  }

  @Override
  public GetMyVehicleUpcomingMaintenanceMilestoneUseCase get() {
    // Java evaluates arguments left to right, so the account repository is obtained before the
    // vehicle repository. If the first provider throws, the second is never asked.
    return provideGetMyVehicleUpcomingMaintenanceMilestoneUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), vehicleRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetMyVehicleUpcomingMaintenanceMilestoneUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    // Arguments must follow the constructor's account-then-vehicle order.
    return new DomainModule_ProvideGetMyVehicleUpcomingMaintenanceMilestoneUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, vehicleRepositoryImplProvider);
  }

  public static GetMyVehicleUpcomingMaintenanceMilestoneUseCase provideGetMyVehicleUpcomingMaintenanceMilestoneUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl,
      VehicleRepositoryImpl vehicleRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetMyVehicleUpcomingMaintenanceMilestoneUseCase$app_tpRelease(accountRepositoryImpl, vehicleRepositoryImpl));
  }
}
