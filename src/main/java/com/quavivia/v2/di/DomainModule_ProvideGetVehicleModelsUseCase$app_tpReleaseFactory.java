/*
 * Builds GetVehicleModelsOptionsUseCase objects for Dagger from a VehicleRepositoryImpl, using the
 * DomainModule method of the same name as the static method below. create() or the constructor
 * stores the provider, and get() resolves the repository and passes it through the static method
 * to the module.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.VehicleRepositoryImpl;
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleModelsOptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetVehicleModelsUseCase$app_tpReleaseFactory implements Factory<GetVehicleModelsOptionsUseCase> {
  private final DomainModule module;

  private final Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider;

  public DomainModule_ProvideGetVehicleModelsUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    this.module = module;
    this.vehicleRepositoryImplProvider = vehicleRepositoryImplProvider;
  }

  /**
   * No result is kept: each call resolves the repository and builds through the module again.
   */
  @Override
  public GetVehicleModelsOptionsUseCase get() {
    return provideGetVehicleModelsUseCase$app_tpRelease(module, vehicleRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetVehicleModelsUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    return new DomainModule_ProvideGetVehicleModelsUseCase$app_tpReleaseFactory(module, vehicleRepositoryImplProvider);
  }

  public static GetVehicleModelsOptionsUseCase provideGetVehicleModelsUseCase$app_tpRelease(
      DomainModule instance, VehicleRepositoryImpl vehicleRepositoryImpl) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVehicleModelsUseCase$app_tpRelease(vehicleRepositoryImpl));
  }
}
