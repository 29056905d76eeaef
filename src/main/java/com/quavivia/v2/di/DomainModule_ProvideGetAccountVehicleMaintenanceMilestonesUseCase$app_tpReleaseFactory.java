/*
 * Builds GetVehicleMaintenanceMilestonesUseCase objects from a DomainModule and from providers for
 * the account and vehicle repositories. The constructor only stores these references and resolves
 * nothing. Each get() asks both providers for a repository and passes the pair to the module
 * through the static helper, which rejects a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.data.repository.VehicleRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetVehicleMaintenanceMilestonesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetAccountVehicleMaintenanceMilestonesUseCase$app_tpReleaseFactory implements Factory<GetVehicleMaintenanceMilestonesUseCase> {
  private final DomainModule module;

  /**
   * Kept as a Provider so that a repository is requested on every get() call rather than once when
   * this factory is built.
   */
  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  private final Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider;

  public DomainModule_ProvideGetAccountVehicleMaintenanceMilestonesUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.vehicleRepositoryImplProvider = vehicleRepositoryImplProvider;
  }

  @Override
  public GetVehicleMaintenanceMilestonesUseCase get() {
    // Java evaluates arguments left to right, so the account repository is fetched before the
    // vehicle repository. The result is not cached here, so a second call repeats the whole
    // lookup.
    return provideGetAccountVehicleMaintenanceMilestonesUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), vehicleRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetAccountVehicleMaintenanceMilestonesUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    return new DomainModule_ProvideGetAccountVehicleMaintenanceMilestonesUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, vehicleRepositoryImplProvider);
  }

  /**
   * Lets a caller that already holds both repositories skip the providers. If the module method
   * returns null, this throws NullPointerException.
   */
  public static GetVehicleMaintenanceMilestonesUseCase provideGetAccountVehicleMaintenanceMilestonesUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl,
      VehicleRepositoryImpl vehicleRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAccountVehicleMaintenanceMilestonesUseCase$app_tpRelease(accountRepositoryImpl, vehicleRepositoryImpl));
  }
}
