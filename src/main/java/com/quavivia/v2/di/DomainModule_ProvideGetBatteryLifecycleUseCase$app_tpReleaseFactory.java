/*
 * Builds GetBatteryLifecycleUseCase objects by fetching a VehicleRepositoryImpl from its provider
 * on each get() and passing it to the DomainModule. The module's result is checked for null before
 * it is returned.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.VehicleRepositoryImpl;
import com.quavivia.v2.domain.vehicle.usecase.GetBatteryLifecycleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetBatteryLifecycleUseCase$app_tpReleaseFactory implements Factory<GetBatteryLifecycleUseCase> {
  private final DomainModule module;

  /**
   * Only read inside get(), so building the factory does not create or look up a vehicle
   * repository.
   */
  private final Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider;

  public DomainModule_ProvideGetBatteryLifecycleUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    this.module = module;
    this.vehicleRepositoryImplProvider = vehicleRepositoryImplProvider;
  }

  @Override
  public GetBatteryLifecycleUseCase get() {
    // The repository lookup and the module call both happen again on every call; this class holds
    // no result.
    return provideGetBatteryLifecycleUseCase$app_tpRelease(module, vehicleRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetBatteryLifecycleUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    return new DomainModule_ProvideGetBatteryLifecycleUseCase$app_tpReleaseFactory(module, vehicleRepositoryImplProvider);
  }

  /**
   * Callable with a repository already in hand; a null from the module throws
   * NullPointerException.
   */
  public static GetBatteryLifecycleUseCase provideGetBatteryLifecycleUseCase$app_tpRelease(
      DomainModule instance, VehicleRepositoryImpl vehicleRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetBatteryLifecycleUseCase$app_tpRelease(vehicleRepositoryImpl));
  }
}
