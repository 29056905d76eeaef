/*
 * Provides a CancelAppointmentUseCase by passing an AppointmentRepositoryImpl to DomainModule's
 * provider method. The repository Provider is stored at construction and read on each get. The
 * module therefore returns whatever instance its method yields per call, and this factory keeps no
 * copy.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AppointmentRepositoryImpl;
import com.quavivia.v2.domain.usecase.CancelAppointmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCancelAppointmentUseCase$app_tpReleaseFactory implements Factory<CancelAppointmentUseCase> {
  private final DomainModule module;

  /**
   * Deferred so the repository is only requested when a use case is actually needed.
   */
  private final Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider;

  public DomainModule_ProvideCancelAppointmentUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider) {
    this.module = module;
    this.appointmentRepositoryImplProvider = appointmentRepositoryImplProvider;
  }

  @Override
  public CancelAppointmentUseCase get() {
    return provideCancelAppointmentUseCase$app_tpRelease(module, appointmentRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideCancelAppointmentUseCase$app_tpReleaseFactory create(DomainModule module,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider) {
    return new DomainModule_ProvideCancelAppointmentUseCase$app_tpReleaseFactory(module, appointmentRepositoryImplProvider);
  }

  public static CancelAppointmentUseCase provideCancelAppointmentUseCase$app_tpRelease(DomainModule instance,
      AppointmentRepositoryImpl appointmentRepositoryImpl) {
    // Guards against a null return from the module by throwing NullPointerException at provision
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideCancelAppointmentUseCase$app_tpRelease(appointmentRepositoryImpl));
  }
}
