/*
 * Supplies SetContactInformationUseCase instances built by DomainModule from an
 * AccountRepositoryImpl and a BackupMyInfoUseCase. The factory keeps the module plus one provider
 * per dependency. get() resolves the repository first and the backup use case second, then routes
 * both through the static provide method. That method forwards them to the module in the same
 * order and checks the module's result for null before returning it.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.SetContactInformationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSetContactInformationUseCase$app_tpReleaseFactory implements Factory<SetContactInformationUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  private final Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider;

  public DomainModule_ProvideSetContactInformationUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.backupMyInfoUseCaseProvider = backupMyInfoUseCaseProvider;
  }

  /**
   * The providers are asked again on every call and nothing is cached here. Whether the same
   * repository or backup instance comes back each time depends on how those providers are bound.
   */
  @Override
  public SetContactInformationUseCase get() {
    return provideSetContactInformationUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), backupMyInfoUseCaseProvider.get());
  }

  public static DomainModule_ProvideSetContactInformationUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    return new DomainModule_ProvideSetContactInformationUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
  }

  public static SetContactInformationUseCase provideSetContactInformationUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl,
      BackupMyInfoUseCase backupMyInfoUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetContactInformationUseCase$app_tpRelease(accountRepositoryImpl, backupMyInfoUseCase));
  }
}
