/*
 * Builds a LogOutUseCase that needs both an AccountRepositoryImpl and an
 * AppointmentRepositoryImpl, with construction delegated to DomainModule. The factory stores the
 * module and two providers. Each get() resolves the account repository, then the appointment
 * repository, and passes both to the static provide method. That method calls the module and
 * null-checks the result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.data.repository.AppointmentRepositoryImpl;
import com.quavivia.v2.domain.auth.usecase.LogOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLogOutUseCase$app_tpReleaseFactory implements Factory<LogOutUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  private final Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider;

  public DomainModule_ProvideLogOutUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.appointmentRepositoryImplProvider = appointmentRepositoryImplProvider;
  }

  @Override
  public LogOutUseCase get() {
    // Both providers are asked again on every call and no result is kept, so whether these
    // repositories are shared with other use cases depends on the providers' scoping.
    return provideLogOutUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), appointmentRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideLogOutUseCase$app_tpReleaseFactory create(DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<AppointmentRepositoryImpl> appointmentRepositoryImplProvider) {
    // The two providers are passed positionally, so swapping them at a call site would not
    // compile, because their generic types differ.
    return new DomainModule_ProvideLogOutUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, appointmentRepositoryImplProvider);
  }

  public static LogOutUseCase provideLogOutUseCase$app_tpRelease(DomainModule instance,
      AccountRepositoryImpl accountRepositoryImpl,
      AppointmentRepositoryImpl appointmentRepositoryImpl) {
    // The module receives the account repository first and the appointment repository second. A
    // null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogOutUseCase$app_tpRelease(accountRepositoryImpl, appointmentRepositoryImpl));
  }
}
