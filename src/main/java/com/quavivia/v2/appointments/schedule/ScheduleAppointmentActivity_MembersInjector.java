/*
 * Fills the injectable fields of a ScheduleAppointmentActivity under Dagger's MembersInjector
 * contract. Both providers are kept from construction. injectMembers pulls one value from each
 * provider and hands it to the matching static setter, which writes the activity's field directly.
 * The static setters can also be called on their own to assign a specific value without going
 * through the providers.
 */
package com.quavivia.v2.appointments.schedule;

import com.quavivia.v2.analytics.AppointmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleAppointmentActivity_MembersInjector implements MembersInjector<ScheduleAppointmentActivity> {
  private final Provider<AppointmentViewModelFactory> appointmentViewModelFactoryProvider;

  private final Provider<AppointmentAnalytics> appointmentAnalyticsProvider;

  public ScheduleAppointmentActivity_MembersInjector(
      Provider<AppointmentViewModelFactory> appointmentViewModelFactoryProvider,
      Provider<AppointmentAnalytics> appointmentAnalyticsProvider) {
    this.appointmentViewModelFactoryProvider = appointmentViewModelFactoryProvider;
    this.appointmentAnalyticsProvider = appointmentAnalyticsProvider;
  }

  public static MembersInjector<ScheduleAppointmentActivity> create(
      Provider<AppointmentViewModelFactory> appointmentViewModelFactoryProvider,
      Provider<AppointmentAnalytics> appointmentAnalyticsProvider) {
    return new ScheduleAppointmentActivity_MembersInjector(appointmentViewModelFactoryProvider, appointmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(ScheduleAppointmentActivity instance) {
    // The view model factory field is set before the analytics field. Each get() returns whatever
    // the provider's binding yields, so a call may create a new object.
    injectAppointmentViewModelFactory(instance, appointmentViewModelFactoryProvider.get());
    injectAppointmentAnalytics(instance, appointmentAnalyticsProvider.get());
  }

  public static void injectAppointmentViewModelFactory(ScheduleAppointmentActivity instance,
      AppointmentViewModelFactory appointmentViewModelFactory) {
    instance.appointmentViewModelFactory = appointmentViewModelFactory;
  }

  public static void injectAppointmentAnalytics(ScheduleAppointmentActivity instance,
      AppointmentAnalytics appointmentAnalytics) {
    instance.appointmentAnalytics = appointmentAnalytics;
  }
}
