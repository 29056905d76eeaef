/*
 * Produces UpdateVehicleMileageUseCase for Dagger's graph. The factory stores DomainModule with
 * providers for AccountRepositoryImpl and BackupMyInfoUseCase. On get() it obtains one of each and
 * forwards them to the static provide method. That method calls the module's provides method of
 * the same name and passes the result through a non-null check.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.UpdateVehicleMileageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideUpdateVehicleMileageUseCase$app_tpReleaseFactory implements Factory<UpdateVehicleMileageUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  private final Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider;

  public DomainModule_ProvideUpdateVehicleMileageUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.backupMyInfoUseCaseProvider = backupMyInfoUseCaseProvider;
  }

  @Override
  public UpdateVehicleMileageUseCase get() {
    // Each call triggers both providers' get(); if either provider throws, the module method is
    // never reached.
    return provideUpdateVehicleMileageUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), backupMyInfoUseCaseProvider.get());
  }

  public static DomainModule_ProvideUpdateVehicleMileageUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    return new DomainModule_ProvideUpdateVehicleMileageUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
  }

  /**
   * Takes the module as an explicit argument, so it can be called without any factory instance.
   */
  public static UpdateVehicleMileageUseCase provideUpdateVehicleMileageUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl,
      BackupMyInfoUseCase backupMyInfoUseCase) {
    // A null return from the module surfaces here as a NullPointerException instead of passing on
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateVehicleMileageUseCase$app_tpRelease(accountRepositoryImpl, backupMyInfoUseCase));
  }
}
