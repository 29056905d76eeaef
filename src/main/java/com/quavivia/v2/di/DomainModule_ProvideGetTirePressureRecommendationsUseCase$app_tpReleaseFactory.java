/*
 * Provides a GetTirePressureRecommendationsUseCase that DomainModule builds from a
 * VehicleRepositoryImpl. get() draws the repository from its provider and forwards it through the
 * static helper, which refuses a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.VehicleRepositoryImpl;
import com.quavivia.v2.domain.vehicle.usecase.GetTirePressureRecommendationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetTirePressureRecommendationsUseCase$app_tpReleaseFactory implements Factory<GetTirePressureRecommendationsUseCase> {
  private final DomainModule module;

  /**
   * Only the provider is held; the vehicle repository is requested each time get() runs.
   */
  private final Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider;

  public DomainModule_ProvideGetTirePressureRecommendationsUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    this.module = module;
    this.vehicleRepositoryImplProvider = vehicleRepositoryImplProvider;
  }

  @Override
  public GetTirePressureRecommendationsUseCase get() {
    // No use case is cached, so each call returns whatever the module method produces for that
    // request.
    return provideGetTirePressureRecommendationsUseCase$app_tpRelease(module, vehicleRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetTirePressureRecommendationsUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider) {
    return new DomainModule_ProvideGetTirePressureRecommendationsUseCase$app_tpReleaseFactory(module, vehicleRepositoryImplProvider);
  }

  public static GetTirePressureRecommendationsUseCase provideGetTirePressureRecommendationsUseCase$app_tpRelease(
      DomainModule instance, VehicleRepositoryImpl vehicleRepositoryImpl) {
    // A null return from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTirePressureRecommendationsUseCase$app_tpRelease(vehicleRepositoryImpl));
  }
}
