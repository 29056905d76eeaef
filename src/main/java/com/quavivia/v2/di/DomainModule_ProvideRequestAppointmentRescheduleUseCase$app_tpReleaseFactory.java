/*
 * Yields a RequestAppointmentRescheduleUseCase by fetching a RefreshAuthStatusUseCase and an
 * AppointmentRepositoryImpl from their providers and passing them, in that order, to DomainModule.
 * The static provide method takes the same two objects directly, for callers that already hold
 * them. Both the factory path and the direct path end in the same null check on the module's
 * result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AppointmentRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase;
import com.quavivia.v2.domain.appointment.usecase.RequestAppointmentRescheduleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRequestAppointmentRescheduleUseCase$app_tpReleaseFactory implements Factory<RequestAppointmentRescheduleUseCase> {
  private final DomainModule module;

  private final Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider;

  private final Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider;

  public DomainModule_ProvideRequestAppointmentRescheduleUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider) {
    // Stores the references only. Nothing is resolved until get(), so building this factory cannot
    // fail because of a dependency.
    this.module = module;
    this.refreshAuthStatusUseCaseProvider = refreshAuthStatusUseCaseProvider;
    this.appointmentRepositoryImplProvider = appointmentRepositoryImplProvider;
  }

  @Override
  public RequestAppointmentRescheduleUseCase get() {
    // The auth-status provider runs before the repository provider. The two parameters have
    // different types, so swapping them here or in the static method would not compile.
    return provideRequestAppointmentRescheduleUseCase$app_tpRelease(module, refreshAuthStatusUseCaseProvider.get(), appointmentRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideRequestAppointmentRescheduleUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider) {
    return new DomainModule_ProvideRequestAppointmentRescheduleUseCase$app_tpReleaseFactory(module, refreshAuthStatusUseCaseProvider, appointmentRepositoryImplProvider);
  }

  public static RequestAppointmentRescheduleUseCase provideRequestAppointmentRescheduleUseCase$app_tpRelease(
      DomainModule instance, RefreshAuthStatusUseCase refreshAuthStatusUseCase,
      AppointmentRepositoryImpl appointmentRepositoryImpl) {
    // If the module method returns null, a NullPointerException is thrown here; any other result
    // is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestAppointmentRescheduleUseCase$app_tpRelease(refreshAuthStatusUseCase, appointmentRepositoryImpl));
  }
}
