/*
 * Builds GetVehicleDrivingConditionsOptionsUseCase objects for Dagger by resolving a
 * VehicleRepositoryImpl and passing it to the matching DomainModule method. The module and the
 * provider are fixed when create() or the constructor runs. The repository is looked up only when
 * get() runs and then goes through the static method, which checks the result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.VehicleRepositoryImpl;
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleDrivingConditionsOptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetVehicleDrivingConditionsOptionsUseCase$app_tpReleaseFactory implements Factory<GetVehicleDrivingConditionsOptionsUseCase> {
  private final DomainModule module;

  private final Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider;

  public DomainModule_ProvideGetVehicleDrivingConditionsOptionsUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    this.module = module;
    this.vehicleRepositoryImplProvider = vehicleRepositoryImplProvider;
  }

  /**
   * Each call asks the provider again and builds a new result through the module, with nothing
   * cached in this class.
   */
  @Override
  public GetVehicleDrivingConditionsOptionsUseCase get() {
    return provideGetVehicleDrivingConditionsOptionsUseCase$app_tpRelease(module, vehicleRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetVehicleDrivingConditionsOptionsUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    return new DomainModule_ProvideGetVehicleDrivingConditionsOptionsUseCase$app_tpReleaseFactory(module, vehicleRepositoryImplProvider);
  }

  public static GetVehicleDrivingConditionsOptionsUseCase provideGetVehicleDrivingConditionsOptionsUseCase$app_tpRelease(
      DomainModule instance, VehicleRepositoryImpl vehicleRepositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVehicleDrivingConditionsOptionsUseCase$app_tpRelease(vehicleRepositoryImpl));
  }
}
