/*
 * Yields GetVehicleYearsOptionsUseCase objects built by DomainModule from a VehicleRepositoryImpl.
 * The stored provider is resolved lazily, once per get(), rather than at construction or in
 * create(). The static provide method performs the module call and the non-null check, so get()
 * and direct static callers share one path.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.VehicleRepositoryImpl;
import com.quavivia.v2.domain.vehicle.usecase.GetVehicleYearsOptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetVehicleYearsUseCase$app_tpReleaseFactory implements Factory<GetVehicleYearsOptionsUseCase> {
  private final DomainModule module;

  private final Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider;

  public DomainModule_ProvideGetVehicleYearsUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    this.module = module;
    this.vehicleRepositoryImplProvider = vehicleRepositoryImplProvider;
  }

  @Override
  public GetVehicleYearsOptionsUseCase get() {
    // The repository is re-fetched on every call and the result is not cached, so instance reuse
    // rests on the provider's and the module's own scoping.
    return provideGetVehicleYearsUseCase$app_tpRelease(module, vehicleRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetVehicleYearsUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    return new DomainModule_ProvideGetVehicleYearsUseCase$app_tpReleaseFactory(module, vehicleRepositoryImplProvider);
  }

  public static GetVehicleYearsOptionsUseCase provideGetVehicleYearsUseCase$app_tpRelease(
      DomainModule instance, VehicleRepositoryImpl vehicleRepositoryImpl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVehicleYearsUseCase$app_tpRelease(vehicleRepositoryImpl));
  }
}
