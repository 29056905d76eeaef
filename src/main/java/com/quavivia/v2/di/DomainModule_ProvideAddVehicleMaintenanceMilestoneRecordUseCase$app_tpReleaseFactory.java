/*
 * Produces an AddVehicleMaintenanceMilestoneRecordUseCase whose dependencies are an
 * AccountRepositoryImpl and a BackupMyInfoUseCase. One of those dependencies is itself a use case,
 * so a get here may trigger construction of that use case's own dependencies through its Provider.
 * The module, the repository Provider and the backup Provider are stored once. On every get they
 * are combined through the static helper, which rejects a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.AddVehicleMaintenanceMilestoneRecordUseCase;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAddVehicleMaintenanceMilestoneRecordUseCase$app_tpReleaseFactory implements Factory<AddVehicleMaintenanceMilestoneRecordUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  /**
   * Supplies an already assembled use case rather than a repository, so its own construction cost
   * is paid whenever get runs.
   */
  private final Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider;

  public DomainModule_ProvideAddVehicleMaintenanceMilestoneRecordUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.backupMyInfoUseCaseProvider = backupMyInfoUseCaseProvider;
  }

  @Override
  public AddVehicleMaintenanceMilestoneRecordUseCase get() {
    // Arguments go in the module method's parameter order: account repository, then backup use
    // case. Swapping the Providers would not compile, because their types differ.
    return provideAddVehicleMaintenanceMilestoneRecordUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), backupMyInfoUseCaseProvider.get());
  }

  public static DomainModule_ProvideAddVehicleMaintenanceMilestoneRecordUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    return new DomainModule_ProvideAddVehicleMaintenanceMilestoneRecordUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
  }

  public static AddVehicleMaintenanceMilestoneRecordUseCase provideAddVehicleMaintenanceMilestoneRecordUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl,
      BackupMyInfoUseCase backupMyInfoUseCase) {
    // Throws NullPointerException when the module returns null, keeping that failure at the point
    // of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideAddVehicleMaintenanceMilestoneRecordUseCase$app_tpRelease(accountRepositoryImpl, backupMyInfoUseCase));
  }
}
