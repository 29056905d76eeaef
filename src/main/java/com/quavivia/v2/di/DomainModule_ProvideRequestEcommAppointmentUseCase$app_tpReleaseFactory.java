/*
 * Supplies a RequestEcommAppointmentUseCase by fetching an AppointmentRepositoryImpl from its
 * provider and passing it to DomainModule. It has the same shape as the RequestAppointmentUseCase
 * factory but produces a separate use case type from a separate module method.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AppointmentRepositoryImpl;
import com.quavivia.v2.domain.appointment.usecase.RequestEcommAppointmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRequestEcommAppointmentUseCase$app_tpReleaseFactory implements Factory<RequestEcommAppointmentUseCase> {
  private final DomainModule module;

  private final Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider;

  public DomainModule_ProvideRequestEcommAppointmentUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider) {
    // References are stored unchecked. A null argument does not fail until get() dereferences it.
    this.module = module;
    this.appointmentRepositoryImplProvider = appointmentRepositoryImplProvider;
  }

  @Override
  public RequestEcommAppointmentUseCase get() {
    // The repository is fetched again on every call and handed with the stored module to the
    // static method. Nothing here caches the use case.
    return provideRequestEcommAppointmentUseCase$app_tpRelease(module, appointmentRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideRequestEcommAppointmentUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider) {
    return new DomainModule_ProvideRequestEcommAppointmentUseCase$app_tpReleaseFactory(module, appointmentRepositoryImplProvider);
  }

  public static RequestEcommAppointmentUseCase provideRequestEcommAppointmentUseCase$app_tpRelease(
      DomainModule instance, AppointmentRepositoryImpl appointmentRepositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never see null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestEcommAppointmentUseCase$app_tpRelease(appointmentRepositoryImpl));
  }
}
