/*
 * Produces a RemoveVehicleMaintenanceMilestoneRecordUseCase from an AccountRepositoryImpl and a
 * BackupMyInfoUseCase, which DomainModule combines into the finished use case. One of the inputs
 * is itself a use case. Building this one therefore triggers whatever that second provider does to
 * produce a BackupMyInfoUseCase, each time get() runs. Construction only stores references, and
 * all resolution work is deferred to get().
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.RemoveVehicleMaintenanceMilestoneRecordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoveVehicleMaintenanceMilestoneRecordUseCase$app_tpReleaseFactory implements Factory<RemoveVehicleMaintenanceMilestoneRecordUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  /**
   * Consulted on every get(), after the account repository, so any work this provider does to
   * build a BackupMyInfoUseCase repeats per request unless that provider caches.
   */
  private final Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider;

  public DomainModule_ProvideRemoveVehicleMaintenanceMilestoneRecordUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.backupMyInfoUseCaseProvider = backupMyInfoUseCaseProvider;
  }

  @Override
  public RemoveVehicleMaintenanceMilestoneRecordUseCase get() {
    // Evaluates the repository provider and then the backup provider, and passes both with the
    // stored module to the static method below.
    return provideRemoveVehicleMaintenanceMilestoneRecordUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), backupMyInfoUseCaseProvider.get());
  }

  public static DomainModule_ProvideRemoveVehicleMaintenanceMilestoneRecordUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    return new DomainModule_ProvideRemoveVehicleMaintenanceMilestoneRecordUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
  }

  public static RemoveVehicleMaintenanceMilestoneRecordUseCase provideRemoveVehicleMaintenanceMilestoneRecordUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl,
      BackupMyInfoUseCase backupMyInfoUseCase) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // get() either returns a use case or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveVehicleMaintenanceMilestoneRecordUseCase$app_tpRelease(accountRepositoryImpl, backupMyInfoUseCase));
  }
}
