/*
 * Supplies GetRelevantUpcomingAppointmentsUseCase by having the DomainModule wrap a
 * GetUpcomingAppointmentsUseCase, so its input is another use case rather than a repository. The
 * module and that use-case provider are stored at construction. Each get() obtains an
 * upcoming-appointments use case from the provider and passes it through the static provide
 * method, which calls the module and refuses null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.domain.usecase.GetRelevantUpcomingAppointmentsUseCase;
import com.quavivia.v2.domain.usecase.GetUpcomingAppointmentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetRelevantUpcomingAppointmentsUseCase$app_tpReleaseFactory implements Factory<GetRelevantUpcomingAppointmentsUseCase> {
  private final DomainModule module;

  /**
   * Provides the inner use case that the module builds on. Whatever that provider depends on is
   * resolved when its own get() runs, inside this factory's get().
   */
  private final Provider<GetUpcomingAppointmentsUseCase> getUpcomingAppointmentsUseCaseProvider;

  public DomainModule_ProvideGetRelevantUpcomingAppointmentsUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<GetUpcomingAppointmentsUseCase> getUpcomingAppointmentsUseCaseProvider) {
    this.module = module;
    this.getUpcomingAppointmentsUseCaseProvider = getUpcomingAppointmentsUseCaseProvider;
  }

  @Override
  public GetRelevantUpcomingAppointmentsUseCase get() {
    // Asking the inner provider first means any failure while building the upcoming-appointments
    // use case propagates before the module method is called.
    return provideGetRelevantUpcomingAppointmentsUseCase$app_tpRelease(module, getUpcomingAppointmentsUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetRelevantUpcomingAppointmentsUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<GetUpcomingAppointmentsUseCase> getUpcomingAppointmentsUseCaseProvider) {
    return new DomainModule_ProvideGetRelevantUpcomingAppointmentsUseCase$app_tpReleaseFactory(module, getUpcomingAppointmentsUseCaseProvider);
  }

  public static GetRelevantUpcomingAppointmentsUseCase provideGetRelevantUpcomingAppointmentsUseCase$app_tpRelease(
      DomainModule instance, GetUpcomingAppointmentsUseCase getUpcomingAppointmentsUseCase) {
    // A null from the module becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRelevantUpcomingAppointmentsUseCase$app_tpRelease(getUpcomingAppointmentsUseCase));
  }
}
