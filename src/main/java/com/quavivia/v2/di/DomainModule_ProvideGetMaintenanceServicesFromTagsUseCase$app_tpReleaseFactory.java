/*
 * Creates GetMaintenanceServicesFromTagsUseCase objects from an AppointmentRepositoryImpl. The
 * factory holds the DomainModule and a repository provider. get() resolves the repository, then
 * the static provide method passes it to the module and checks that the returned use case is not
 * null. The factory path and the static method reach the module the same way.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AppointmentRepositoryImpl;
import com.quavivia.v2.domain.usecase.GetMaintenanceServicesFromTagsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetMaintenanceServicesFromTagsUseCase$app_tpReleaseFactory implements Factory<GetMaintenanceServicesFromTagsUseCase> {
  private final DomainModule module;

  /**
   * Consulted once per get() call, never in the constructor.
   */
  private final Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider;

  public DomainModule_ProvideGetMaintenanceServicesFromTagsUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider) {
    this.module = module;
    this.appointmentRepositoryImplProvider = appointmentRepositoryImplProvider;
  }

  @Override
  public GetMaintenanceServicesFromTagsUseCase get() {
    // Nothing is cached between calls, so repeated get() calls repeat both the provider lookup and
    // the module call.
    return provideGetMaintenanceServicesFromTagsUseCase$app_tpRelease(module, appointmentRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetMaintenanceServicesFromTagsUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider) {
    return new DomainModule_ProvideGetMaintenanceServicesFromTagsUseCase$app_tpReleaseFactory(module, appointmentRepositoryImplProvider);
  }

  public static GetMaintenanceServicesFromTagsUseCase provideGetMaintenanceServicesFromTagsUseCase$app_tpRelease(
      DomainModule instance, AppointmentRepositoryImpl appointmentRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetMaintenanceServicesFromTagsUseCase$app_tpRelease(appointmentRepositoryImpl));
  }
}
