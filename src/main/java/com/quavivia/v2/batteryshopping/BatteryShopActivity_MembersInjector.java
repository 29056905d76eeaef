/*
 * Sets the AppointmentViewModelFactory field of a BatteryShopActivity under Dagger's
 * MembersInjector contract, reusing the factory type from the appointments schedule package. Each
 * call to injectMembers fetches one value from the provider and passes it to the static setter.
 */
package com.quavivia.v2.batteryshopping;

import com.quavivia.v2.appointments.schedule.AppointmentViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryShopActivity_MembersInjector implements MembersInjector<BatteryShopActivity> {
  private final Provider<AppointmentViewModelFactory> appointmentViewModelFactoryProvider;

  public BatteryShopActivity_MembersInjector(
      Provider<AppointmentViewModelFactory> appointmentViewModelFactoryProvider) {
    this.appointmentViewModelFactoryProvider = appointmentViewModelFactoryProvider;
  }

  public static MembersInjector<BatteryShopActivity> create(
      Provider<AppointmentViewModelFactory> appointmentViewModelFactoryProvider) {
    return new BatteryShopActivity_MembersInjector(appointmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BatteryShopActivity instance) {
    injectAppointmentViewModelFactory(instance, appointmentViewModelFactoryProvider.get());
  }

  public static void injectAppointmentViewModelFactory(BatteryShopActivity instance,
      AppointmentViewModelFactory appointmentViewModelFactory) {
    // The value is stored as passed, including null. Calling injectMembers again replaces the
    // field with the provider's next value.
    instance.appointmentViewModelFactory = appointmentViewModelFactory;
  }
}
