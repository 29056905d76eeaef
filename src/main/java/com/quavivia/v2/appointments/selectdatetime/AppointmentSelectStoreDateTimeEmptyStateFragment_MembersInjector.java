/*
 * Assigns the AppointmentAnalytics field of an AppointmentSelectStoreDateTimeEmptyStateFragment
 * under Dagger's MembersInjector contract. On every call, injectMembers asks the stored provider
 * for a value and passes it to the static injectAppointmentAnalytics, which writes the field
 * directly.
 */
package com.quavivia.v2.appointments.selectdatetime;

import com.quavivia.v2.analytics.AppointmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentSelectStoreDateTimeEmptyStateFragment_MembersInjector implements MembersInjector<AppointmentSelectStoreDateTimeEmptyStateFragment> {
  private final Provider<AppointmentAnalytics> appointmentAnalyticsProvider;

  public AppointmentSelectStoreDateTimeEmptyStateFragment_MembersInjector(
      Provider<AppointmentAnalytics> appointmentAnalyticsProvider) {
    this.appointmentAnalyticsProvider = appointmentAnalyticsProvider;
  }

  public static MembersInjector<AppointmentSelectStoreDateTimeEmptyStateFragment> create(
      Provider<AppointmentAnalytics> appointmentAnalyticsProvider) {
    return new AppointmentSelectStoreDateTimeEmptyStateFragment_MembersInjector(appointmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(AppointmentSelectStoreDateTimeEmptyStateFragment instance) {
    injectAppointmentAnalytics(instance, appointmentAnalyticsProvider.get());
  }

  public static void injectAppointmentAnalytics(
      AppointmentSelectStoreDateTimeEmptyStateFragment instance,
      AppointmentAnalytics appointmentAnalytics) {
    // The field is written as given, with no null check, so a null argument leaves it null. The
    // field must be visible within this package for the assignment to compile.
    instance.appointmentAnalytics = appointmentAnalytics;
  }
}
