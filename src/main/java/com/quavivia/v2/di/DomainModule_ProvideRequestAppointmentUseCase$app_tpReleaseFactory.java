/*
 * Supplies a RequestAppointmentUseCase built by DomainModule from a single
 * AppointmentRepositoryImpl, fetched from its provider on each get() and passed to the static
 * provide method.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AppointmentRepositoryImpl;
import com.quavivia.v2.domain.appointment.usecase.RequestAppointmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRequestAppointmentUseCase$app_tpReleaseFactory implements Factory<RequestAppointmentUseCase> {
  private final DomainModule module;

  private final Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider;

  public DomainModule_ProvideRequestAppointmentUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider) {
    // A null module or provider is accepted here and only causes a NullPointerException once get()
    // uses it.
    this.module = module;
    this.appointmentRepositoryImplProvider = appointmentRepositoryImplProvider;
  }

  @Override
  public RequestAppointmentUseCase get() {
    // One provider call and one module call happen per request. This factory keeps no previous
    // result, so repeated calls depend on the provider and module for any reuse.
    return provideRequestAppointmentUseCase$app_tpRelease(module, appointmentRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideRequestAppointmentUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider) {
    return new DomainModule_ProvideRequestAppointmentUseCase$app_tpReleaseFactory(module, appointmentRepositoryImplProvider);
  }

  public static RequestAppointmentUseCase provideRequestAppointmentUseCase$app_tpRelease(
      DomainModule instance, AppointmentRepositoryImpl appointmentRepositoryImpl) {
    // Rejects a null from the module method with a NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestAppointmentUseCase$app_tpRelease(appointmentRepositoryImpl));
  }
}
