/*
 * Builds GetAppointmentAvailabilityForStoreUseCase instances for Dagger from three repositories:
 * stores, appointments and reviews. The module and the three providers are fixed at construction,
 * either directly or through create. Each get() asks every provider for an instance and hands all
 * three, with the module, to the static provide method. That method calls the module's
 * provideGetNearbyStoreUseCase$app_tpRelease and throws NullPointerException rather than pass on a
 * null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AppointmentRepositoryImpl;
import com.quavivia.v2.data.repository.ReviewRepositoryImpl;
import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.GetAppointmentAvailabilityForStoreUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type produced is the single-store availability use case, even though the module method that
 * builds it is named provideGetNearbyStoreUseCase$app_tpRelease.
 */
public final class DomainModule_ProvideGetNearbyStoreUseCase$app_tpReleaseFactory implements Factory<GetAppointmentAvailabilityForStoreUseCase> {
  private final DomainModule module;

  private final Provider<StoreRepositoryImpl> storesRepositoryImplProvider;

  private final Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider;

  private final Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;

  public DomainModule_ProvideGetNearbyStoreUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    // All four references are final and set only here. The same module instance and providers
    // therefore serve every later get() call.
    this.module = module;
    this.storesRepositoryImplProvider = storesRepositoryImplProvider;
    this.appointmentRepositoryImplProvider = appointmentRepositoryImplProvider;
    this.reviewRepositoryImplProvider = reviewRepositoryImplProvider;
  }

  @Override
  public GetAppointmentAvailabilityForStoreUseCase get() {
    // Java evaluates arguments left to right, so the store provider is asked first, then the
    // appointment provider, then the review provider. If one of them throws, the later ones are
    // not called and no use case is built.
    return provideGetNearbyStoreUseCase$app_tpRelease(module, storesRepositoryImplProvider.get(), appointmentRepositoryImplProvider.get(), reviewRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetNearbyStoreUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    return new DomainModule_ProvideGetNearbyStoreUseCase$app_tpReleaseFactory(module, storesRepositoryImplProvider, appointmentRepositoryImplProvider, reviewRepositoryImplProvider);
  }

  public static GetAppointmentAvailabilityForStoreUseCase provideGetNearbyStoreUseCase$app_tpRelease(
      DomainModule instance, StoreRepositoryImpl storesRepositoryImpl,
      AppointmentRepositoryImpl appointmentRepositoryImpl, ReviewRepositoryImpl reviewRepositoryImpl) {
    // The repositories are forwarded in store, appointment, review order, matching the module
    // method's parameters. A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNearbyStoreUseCase$app_tpRelease(storesRepositoryImpl, appointmentRepositoryImpl, reviewRepositoryImpl));
  }
}
