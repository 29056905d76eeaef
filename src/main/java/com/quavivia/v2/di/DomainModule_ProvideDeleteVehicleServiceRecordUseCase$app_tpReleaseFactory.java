/*
 * Creates a DeleteVehicleServiceRecordUseCase from an AccountRepositoryImpl and a
 * BackupMyInfoUseCase by calling DomainModule's provides method. get() resolves both providers,
 * repository first, and passes their values through the static provide method, which throws on a
 * null result. No instance is cached, so each get() repeats the whole resolution.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.DeleteVehicleServiceRecordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideDeleteVehicleServiceRecordUseCase$app_tpReleaseFactory implements Factory<DeleteVehicleServiceRecordUseCase> {
  private final DomainModule module;

  /**
   * Repository provider, called first on every get().
   */
  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  /**
   * A second use case taken as input; its provider is called after the repository's.
   */
  private final Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider;

  /**
   * The constructor does no work beyond storing references, so a null provider only fails later,
   * inside get().
   */
  public DomainModule_ProvideDeleteVehicleServiceRecordUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.backupMyInfoUseCaseProvider = backupMyInfoUseCaseProvider;
  }

  @Override
  public DeleteVehicleServiceRecordUseCase get() {
    // Both values are obtained per call, so scoping of each dependency governs instance reuse.
    return provideDeleteVehicleServiceRecordUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), backupMyInfoUseCaseProvider.get());
  }

  /**
   * Static form of the constructor for wiring code.
   */
  public static DomainModule_ProvideDeleteVehicleServiceRecordUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    return new DomainModule_ProvideDeleteVehicleServiceRecordUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
  }

  public static DeleteVehicleServiceRecordUseCase provideDeleteVehicleServiceRecordUseCase$app_tpRelease(
      DomainModule module, AccountRepositoryImpl accountRepositoryImpl,
      BackupMyInfoUseCase backupMyInfoUseCase) {
    // The module's result must be non-null; checkNotNullFromProvides throws NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(module.provideDeleteVehicleServiceRecordUseCase$app_tpRelease(accountRepositoryImpl, backupMyInfoUseCase));
  }
}
