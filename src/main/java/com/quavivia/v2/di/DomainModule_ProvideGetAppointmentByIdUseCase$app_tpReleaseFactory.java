/*
 * Supplies GetAppointmentByIdUseCase objects. Its only input besides the DomainModule is a
 * provider of another use case, GetUpcomingAppointmentsUseCase, rather than a repository. On each
 * get(), that use case is obtained from its provider and given to the module, and the module's
 * result must not be null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.domain.usecase.GetAppointmentByIdUseCase;
import com.quavivia.v2.domain.usecase.GetUpcomingAppointmentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetAppointmentByIdUseCase$app_tpReleaseFactory implements Factory<GetAppointmentByIdUseCase> {
  private final DomainModule module;

  /**
   * Here the dependency is another use case, so obtaining it may in turn resolve whatever that use
   * case itself needs.
   */
  private final Provider<GetUpcomingAppointmentsUseCase> getUpcomingAppointmentsUseCaseProvider;

  public DomainModule_ProvideGetAppointmentByIdUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<GetUpcomingAppointmentsUseCase> getUpcomingAppointmentsUseCaseProvider) {
    this.module = module;
    this.getUpcomingAppointmentsUseCaseProvider = getUpcomingAppointmentsUseCaseProvider;
  }

  @Override
  public GetAppointmentByIdUseCase get() {
    // The upcoming-appointments use case is requested again on every call; this class keeps
    // nothing between calls.
    return provideGetAppointmentByIdUseCase$app_tpRelease(module, getUpcomingAppointmentsUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetAppointmentByIdUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<GetUpcomingAppointmentsUseCase> getUpcomingAppointmentsUseCaseProvider) {
    return new DomainModule_ProvideGetAppointmentByIdUseCase$app_tpReleaseFactory(module, getUpcomingAppointmentsUseCaseProvider);
  }

  /**
   * Accepts an already built upcoming-appointments use case. If the module yields null, this
   * throws NullPointerException.
   */
  public static GetAppointmentByIdUseCase provideGetAppointmentByIdUseCase$app_tpRelease(
      DomainModule instance,
      GetUpcomingAppointmentsUseCase getUpcomingAppointmentsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAppointmentByIdUseCase$app_tpRelease(getUpcomingAppointmentsUseCase));
  }
}
