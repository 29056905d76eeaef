/*
 * Supplies a CheckForNewServiceRecordsUseCase by resolving an AccountRepositoryImpl and a
 * ServiceHistoryVehicleChangedNotifier, then delegating construction to DomainModule. Both the
 * instance get() and the static provide method end in the same module call, guarded against null.
 * No instance is kept between calls, so any reuse depends on the module or on the caller's
 * scoping.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.CheckForNewServiceRecordsUseCase;
import com.quavivia.v2.domain.autoretrieveservicerecords.notifier.ServiceHistoryVehicleChangedNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCheckForNewServiceRecordsUseCase$app_tpReleaseFactory implements Factory<CheckForNewServiceRecordsUseCase> {
  /**
   * Target of every provide call; the factory itself never builds the use case.
   */
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  /**
   * The notifier is resolved separately from the repository and, like it, only inside get().
   */
  private final Provider<ServiceHistoryVehicleChangedNotifier> notifierProvider;

  /**
   * Nothing is resolved here; the constructor only records the module and providers.
   */
  public DomainModule_ProvideCheckForNewServiceRecordsUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<ServiceHistoryVehicleChangedNotifier> notifierProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public CheckForNewServiceRecordsUseCase get() {
    // Each call asks both providers anew, the repository first, then the notifier.
    return provideCheckForNewServiceRecordsUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), notifierProvider.get());
  }

  /**
   * Same effect as calling the constructor directly; it exists so wiring code has a static method
   * to call.
   */
  public static DomainModule_ProvideCheckForNewServiceRecordsUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<ServiceHistoryVehicleChangedNotifier> notifierProvider) {
    return new DomainModule_ProvideCheckForNewServiceRecordsUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, notifierProvider);
  }

  public static CheckForNewServiceRecordsUseCase provideCheckForNewServiceRecordsUseCase$app_tpRelease(
      DomainModule module, AccountRepositoryImpl accountRepositoryImpl,
      ServiceHistoryVehicleChangedNotifier notifier) {
    // A null from the module raises NullPointerException here rather than leaking to the use
    // case's consumers.
    return Preconditions.checkNotNullFromProvides(module.provideCheckForNewServiceRecordsUseCase$app_tpRelease(accountRepositoryImpl, notifier));
  }
}
