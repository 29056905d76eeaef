/*
 * Provides UpdateVehicleUseCase for Dagger and, unlike the other update factories here, feeds it
 * three inputs: an AccountRepositoryImpl, a BackupMyInfoUseCase and a RestoreMyInfoUseCase. The
 * factory keeps DomainModule and three providers. get() takes one value from each and passes them
 * to the static provide method, which calls the module and rejects a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.RestoreMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.UpdateVehicleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideUpdateVehicleUseCase$app_tpReleaseFactory implements Factory<UpdateVehicleUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  private final Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider;

  /**
   * This is the extra dependency compared with the other update factories, and it is resolved last
   * in get().
   */
  private final Provider<RestoreMyInfoUseCase> restoreMyInfoUseCaseProvider;

  public DomainModule_ProvideUpdateVehicleUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider,
      Provider<RestoreMyInfoUseCase> restoreMyInfoUseCaseProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.backupMyInfoUseCaseProvider = backupMyInfoUseCaseProvider;
    this.restoreMyInfoUseCaseProvider = restoreMyInfoUseCaseProvider;
  }

  @Override
  public UpdateVehicleUseCase get() {
    // Providers are queried in argument order (account, backup, restore) on every call, with
    // nothing cached. An exception from a later provider therefore drops the values already
    // fetched, and the module is not called.
    return provideUpdateVehicleUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), backupMyInfoUseCaseProvider.get(), restoreMyInfoUseCaseProvider.get());
  }

  public static DomainModule_ProvideUpdateVehicleUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider,
      Provider<RestoreMyInfoUseCase> restoreMyInfoUseCaseProvider) {
    return new DomainModule_ProvideUpdateVehicleUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, backupMyInfoUseCaseProvider, restoreMyInfoUseCaseProvider);
  }

  public static UpdateVehicleUseCase provideUpdateVehicleUseCase$app_tpRelease(DomainModule instance,
      AccountRepositoryImpl accountRepositoryImpl, BackupMyInfoUseCase backupMyInfoUseCase,
      RestoreMyInfoUseCase restoreMyInfoUseCase) {
    // The argument order must line up with the module method: repository, backup, restore. The
    // non-null check turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateVehicleUseCase$app_tpRelease(accountRepositoryImpl, backupMyInfoUseCase, restoreMyInfoUseCase));
  }
}
