/*
 * Produces GetAppointmentAvailabilityForStoresUseCase instances for Dagger by combining a store,
 * an appointment and a review repository through the DomainModule. The constructor, or the
 * equivalent static create, stores the module and one provider per repository. Each get() draws
 * one instance from each provider and forwards them to the static provide method. That method
 * delegates to the module's provideGetNearbyStoresUseCase$app_tpRelease and turns a null result
 * into a NullPointerException.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AppointmentRepositoryImpl;
import com.quavivia.v2.data.repository.ReviewRepositoryImpl;
import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.domain.appointment.usecase.GetAppointmentAvailabilityForStoresUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The multi-store availability use case is produced here, through the module method named
 * provideGetNearbyStoresUseCase$app_tpRelease.
 */
public final class DomainModule_ProvideGetNearbyStoresUseCase$app_tpReleaseFactory implements Factory<GetAppointmentAvailabilityForStoresUseCase> {
  private final DomainModule module;

  private final Provider<StoreRepositoryImpl> storesRepositoryImplProvider;

  private final Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider;

  private final Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;

  public DomainModule_ProvideGetNearbyStoresUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    // The fields are final and assigned once, so every get() reuses this module and these
    // providers.
    this.module = module;
    this.storesRepositoryImplProvider = storesRepositoryImplProvider;
    this.appointmentRepositoryImplProvider = appointmentRepositoryImplProvider;
    this.reviewRepositoryImplProvider = reviewRepositoryImplProvider;
  }

  @Override
  public GetAppointmentAvailabilityForStoresUseCase get() {
    // The providers are queried left to right: stores, then appointments, then reviews. An
    // exception from an earlier provider stops the later ones from being asked.
    return provideGetNearbyStoresUseCase$app_tpRelease(module, storesRepositoryImplProvider.get(), appointmentRepositoryImplProvider.get(), reviewRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetNearbyStoresUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    return new DomainModule_ProvideGetNearbyStoresUseCase$app_tpReleaseFactory(module, storesRepositoryImplProvider, appointmentRepositoryImplProvider, reviewRepositoryImplProvider);
  }

  public static GetAppointmentAvailabilityForStoresUseCase provideGetNearbyStoresUseCase$app_tpRelease(
      DomainModule instance, StoreRepositoryImpl storesRepositoryImpl,
      AppointmentRepositoryImpl appointmentRepositoryImpl, ReviewRepositoryImpl reviewRepositoryImpl) {
    // Static, so a caller that already holds the module and all three repositories can build the
    // use case without a factory instance. The null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNearbyStoresUseCase$app_tpRelease(storesRepositoryImpl, appointmentRepositoryImpl, reviewRepositoryImpl));
  }
}
