/*
 * Builds a CheckForNewDeclinedServicesUseCase for Dagger: an AccountRepositoryImpl and a
 * DeclinedServicesNotifier are pulled from their providers and handed to the matching provides
 * method on DomainModule. get() and the static provide method share that path, and create() is
 * just a named route to the constructor. Nothing is cached here, so each get() asks the module
 * again.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.CheckForNewDeclinedServicesUseCase;
import com.quavivia.v2.domain.declinedservices.notifier.DeclinedServicesNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCheckForNewDeclinedServicesUseCase$app_tpReleaseFactory implements Factory<CheckForNewDeclinedServicesUseCase> {
  /**
   * Module instance whose provides method actually builds the use case; it is kept for the
   * factory's whole life and called on every get().
   */
  private final DomainModule module;

  /**
   * Providers are stored instead of their values, so the repository is resolved only when get()
   * runs, never while the factory is being built.
   */
  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  private final Provider<DeclinedServicesNotifier> declinedServicesNotifierProvider;

  /**
   * Parameters are stored without checks, so a null provider only fails later, when get()
   * dereferences it.
   */
  public DomainModule_ProvideCheckForNewDeclinedServicesUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<DeclinedServicesNotifier> declinedServicesNotifierProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.declinedServicesNotifierProvider = declinedServicesNotifierProvider;
  }

  @Override
  public CheckForNewDeclinedServicesUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the notifier on
    // each call.
    return provideCheckForNewDeclinedServicesUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), declinedServicesNotifierProvider.get());
  }

  /**
   * Static entry point equal to the constructor, used to wire this factory into a component.
   */
  public static DomainModule_ProvideCheckForNewDeclinedServicesUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<DeclinedServicesNotifier> declinedServicesNotifierProvider) {
    return new DomainModule_ProvideCheckForNewDeclinedServicesUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, declinedServicesNotifierProvider);
  }

  public static CheckForNewDeclinedServicesUseCase provideCheckForNewDeclinedServicesUseCase$app_tpRelease(
      DomainModule module, AccountRepositoryImpl accountRepositoryImpl,
      DeclinedServicesNotifier declinedServicesNotifier) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out a null use case.
    return Preconditions.checkNotNullFromProvides(module.provideCheckForNewDeclinedServicesUseCase$app_tpRelease(accountRepositoryImpl, declinedServicesNotifier));
  }
}
