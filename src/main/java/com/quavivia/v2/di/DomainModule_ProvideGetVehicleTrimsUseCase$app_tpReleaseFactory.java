/*
 * Produces GetVehicleTrimsOptionsUseCase instances from a VehicleRepositoryImpl by delegating to
 * DomainModule. The constructor and create() store their arguments without calling them. get()
 * resolves the repository through its provider and routes it, with the module, through the static
 * provide method, which null-checks the module's result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.VehicleRepositoryImpl;
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleTrimsOptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetVehicleTrimsUseCase$app_tpReleaseFactory implements Factory<GetVehicleTrimsOptionsUseCase> {
  private final DomainModule module;

  private final Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider;

  public DomainModule_ProvideGetVehicleTrimsUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    this.module = module;
    this.vehicleRepositoryImplProvider = vehicleRepositoryImplProvider;
  }

  @Override
  public GetVehicleTrimsOptionsUseCase get() {
    // The provider is queried once per call and no value is kept, so repeated calls depend on the
    // provider and the module for reuse.
    return provideGetVehicleTrimsUseCase$app_tpRelease(module, vehicleRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetVehicleTrimsUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    return new DomainModule_ProvideGetVehicleTrimsUseCase$app_tpReleaseFactory(module, vehicleRepositoryImplProvider);
  }

  public static GetVehicleTrimsOptionsUseCase provideGetVehicleTrimsUseCase$app_tpRelease(
      DomainModule instance, VehicleRepositoryImpl vehicleRepositoryImpl) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVehicleTrimsUseCase$app_tpRelease(vehicleRepositoryImpl));
  }
}
