/*
 * Builds a CancelUpcomingAppointmentNotificationUseCase from an AppointmentsNotifierImpl through
 * DomainModule's provider method. The dependency is requested as the concrete implementation class
 * rather than an interface, so the binding must supply that exact type. get resolves the Provider
 * and delegates to the static helper, which wraps the module call in a null check.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.device.appointments.AppointmentsNotifierImpl;
import com.quavivia.v2.domain.appointment.usecase.CancelUpcomingAppointmentNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCancelUpcomingAppointmentNotificationUseCase$app_tpReleaseFactory implements Factory<CancelUpcomingAppointmentNotificationUseCase> {
  private final DomainModule module;

  /**
   * Read on each get; the notifier's lifetime follows the Provider's scope, not this factory's.
   */
  private final Provider<AppointmentsNotifierImpl> appointmentsNotifierImplProvider;

  public DomainModule_ProvideCancelUpcomingAppointmentNotificationUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<AppointmentsNotifierImpl> appointmentsNotifierImplProvider) {
    this.module = module;
    this.appointmentsNotifierImplProvider = appointmentsNotifierImplProvider;
  }

  @Override
  public CancelUpcomingAppointmentNotificationUseCase get() {
    // No state is kept between calls, so repeated get calls each ask the module for a use case.
    return provideCancelUpcomingAppointmentNotificationUseCase$app_tpRelease(module, appointmentsNotifierImplProvider.get());
  }

  public static DomainModule_ProvideCancelUpcomingAppointmentNotificationUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<AppointmentsNotifierImpl> appointmentsNotifierImplProvider) {
    return new DomainModule_ProvideCancelUpcomingAppointmentNotificationUseCase$app_tpReleaseFactory(module, appointmentsNotifierImplProvider);
  }

  public static CancelUpcomingAppointmentNotificationUseCase provideCancelUpcomingAppointmentNotificationUseCase$app_tpRelease(
      DomainModule instance, AppointmentsNotifierImpl appointmentsNotifierImpl) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCancelUpcomingAppointmentNotificationUseCase$app_tpRelease(appointmentsNotifierImpl));
  }
}
