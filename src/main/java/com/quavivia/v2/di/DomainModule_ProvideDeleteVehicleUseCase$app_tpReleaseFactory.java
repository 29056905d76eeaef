/*
 * Produces a DeleteVehicleUseCase by resolving an AccountRepositoryImpl and a BackupMyInfoUseCase
 * and passing them to DomainModule. The instance get() and the static provide method share that
 * single module call, and its result is checked for null. Nothing is cached, so each call builds
 * the dependencies again through their providers.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.DeleteVehicleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideDeleteVehicleUseCase$app_tpReleaseFactory implements Factory<DeleteVehicleUseCase> {
  private final DomainModule module;

  /**
   * Resolved first on every get().
   */
  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  /**
   * A use case used as input to another; resolved second, after the repository.
   */
  private final Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider;

  public DomainModule_ProvideDeleteVehicleUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.backupMyInfoUseCaseProvider = backupMyInfoUseCaseProvider;
  }

  @Override
  public DeleteVehicleUseCase get() {
    // Left-to-right argument evaluation fixes the order: repository, then backup use case.
    return provideDeleteVehicleUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), backupMyInfoUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static DomainModule_ProvideDeleteVehicleUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    return new DomainModule_ProvideDeleteVehicleUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
  }

  public static DeleteVehicleUseCase provideDeleteVehicleUseCase$app_tpRelease(DomainModule module,
      AccountRepositoryImpl accountRepositoryImpl, BackupMyInfoUseCase backupMyInfoUseCase) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideDeleteVehicleUseCase$app_tpRelease(accountRepositoryImpl, backupMyInfoUseCase));
  }
}
