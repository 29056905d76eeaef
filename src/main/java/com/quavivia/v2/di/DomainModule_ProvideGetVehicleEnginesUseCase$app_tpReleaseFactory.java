/*
 * Builds GetVehicleEngineOptionsUseCase objects for Dagger from a VehicleRepositoryImpl, using the
 * DomainModule method of the same name as the static method here. create() stores the provider,
 * and get() resolves the repository and passes it through the static method to the module.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.VehicleRepositoryImpl;
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleEngineOptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetVehicleEnginesUseCase$app_tpReleaseFactory implements Factory<GetVehicleEngineOptionsUseCase> {
  private final DomainModule module;

  private final Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider;

  public DomainModule_ProvideGetVehicleEnginesUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    this.module = module;
    this.vehicleRepositoryImplProvider = vehicleRepositoryImplProvider;
  }

  /**
   * Nothing is cached: each get() resolves the repository and calls the module again.
   */
  @Override
  public GetVehicleEngineOptionsUseCase get() {
    return provideGetVehicleEnginesUseCase$app_tpRelease(module, vehicleRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetVehicleEnginesUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    return new DomainModule_ProvideGetVehicleEnginesUseCase$app_tpReleaseFactory(module, vehicleRepositoryImplProvider);
  }

  public static GetVehicleEngineOptionsUseCase provideGetVehicleEnginesUseCase$app_tpRelease(
      DomainModule instance, VehicleRepositoryImpl vehicleRepositoryImpl) {
    // A null from the module becomes a NullPointerException here instead of a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVehicleEnginesUseCase$app_tpRelease(vehicleRepositoryImpl));
  }
}
