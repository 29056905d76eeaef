/*
 * Builds GetVehicleMakesOptionsUseCase objects for Dagger from a VehicleRepositoryImpl, using the
 * matching DomainModule method. The module and provider are fixed at construction. The repository
 * is resolved only inside get() and then passed through the static method, which calls the module.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.VehicleRepositoryImpl;
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleMakesOptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetVehicleMakesUseCase$app_tpReleaseFactory implements Factory<GetVehicleMakesOptionsUseCase> {
  private final DomainModule module;

  private final Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider;

  public DomainModule_ProvideGetVehicleMakesUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    this.module = module;
    this.vehicleRepositoryImplProvider = vehicleRepositoryImplProvider;
  }

  /**
   * Every call repeats the provider lookup and the module call, so instance sharing depends on the
   * provider and the module.
   */
  @Override
  public GetVehicleMakesOptionsUseCase get() {
    return provideGetVehicleMakesUseCase$app_tpRelease(module, vehicleRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetVehicleMakesUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    return new DomainModule_ProvideGetVehicleMakesUseCase$app_tpReleaseFactory(module, vehicleRepositoryImplProvider);
  }

  public static GetVehicleMakesOptionsUseCase provideGetVehicleMakesUseCase$app_tpRelease(
      DomainModule instance, VehicleRepositoryImpl vehicleRepositoryImpl) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVehicleMakesUseCase$app_tpRelease(vehicleRepositoryImpl));
  }
}
