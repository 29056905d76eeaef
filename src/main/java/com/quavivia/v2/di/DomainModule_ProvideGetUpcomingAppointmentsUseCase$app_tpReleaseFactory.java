/*
 * Builds GetUpcomingAppointmentsUseCase objects for Dagger from four dependencies: a
 * RefreshAuthStatusUseCase, an AppointmentRepositoryImpl, an AppointmentsNotifierImpl and a
 * ReviewRepositoryImpl. create() or the constructor stores the module and the four providers.
 * get() resolves all four and hands them to the static method, which calls the DomainModule method
 * and rejects a null result. The constructor, create() and the static method take their arguments
 * in the same order, so adding or reordering a dependency means changing all three together.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AppointmentRepositoryImpl;
import com.quavivia.v2.data.repository.ReviewRepositoryImpl;
import com.quavivia.v2.device.appointments.AppointmentsNotifierImpl;
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase;
import com.quavivia.v2.domain.usecase.GetUpcomingAppointmentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetUpcomingAppointmentsUseCase$app_tpReleaseFactory implements Factory<GetUpcomingAppointmentsUseCase> {
  private final DomainModule module;

  /**
   * Supplies another use case, not a repository, so building this use case also builds whatever
   * that one depends on.
   */
  private final Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider;

  private final Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider;

  private final Provider<AppointmentsNotifierImpl> appointmentsNotifierImplProvider;

  private final Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;

  public DomainModule_ProvideGetUpcomingAppointmentsUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider,
      Provider<AppointmentsNotifierImpl> appointmentsNotifierImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    this.module = module;
    this.refreshAuthStatusUseCaseProvider = refreshAuthStatusUseCaseProvider;
    this.appointmentRepositoryImplProvider = appointmentRepositoryImplProvider;
    this.appointmentsNotifierImplProvider = appointmentsNotifierImplProvider;
    this.reviewRepositoryImplProvider = reviewRepositoryImplProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers run in this order: auth status use
   * case, appointment repository, notifier, then review repository. If one of them throws, the
   * later ones are not called and no use case is built. Nothing is cached, so each get() repeats
   * all four lookups.
   */
  @Override
  public GetUpcomingAppointmentsUseCase get() {
    return provideGetUpcomingAppointmentsUseCase$app_tpRelease(module, refreshAuthStatusUseCaseProvider.get(), appointmentRepositoryImplProvider.get(), appointmentsNotifierImplProvider.get(), reviewRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetUpcomingAppointmentsUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider,
      Provider<AppointmentsNotifierImpl> appointmentsNotifierImplProvider,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    return new DomainModule_ProvideGetUpcomingAppointmentsUseCase$app_tpReleaseFactory(module, refreshAuthStatusUseCaseProvider, appointmentRepositoryImplProvider, appointmentsNotifierImplProvider, reviewRepositoryImplProvider);
  }

  public static GetUpcomingAppointmentsUseCase provideGetUpcomingAppointmentsUseCase$app_tpRelease(
      DomainModule instance, RefreshAuthStatusUseCase refreshAuthStatusUseCase,
      AppointmentRepositoryImpl appointmentRepositoryImpl,
      AppointmentsNotifierImpl appointmentsNotifierImpl,
      ReviewRepositoryImpl reviewRepositoryImpl) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUpcomingAppointmentsUseCase$app_tpRelease(refreshAuthStatusUseCase, appointmentRepositoryImpl, appointmentsNotifierImpl, reviewRepositoryImpl));
  }
}
