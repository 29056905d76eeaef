/*
 * Builds UpdateProfileInformationUseCase for Dagger from an AccountRepositoryImpl and a
 * BackupMyInfoUseCase. Each instance holds the DomainModule and two providers unchanged. get()
 * resolves both providers and routes the values through the static provide method, which delegates
 * to the module and checks the result against null. The static method can also be called directly
 * with ready-made arguments.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.UpdateProfileInformationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideUpdateProfileInformationUseCase$app_tpReleaseFactory implements Factory<UpdateProfileInformationUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  private final Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider;

  public DomainModule_ProvideUpdateProfileInformationUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.backupMyInfoUseCaseProvider = backupMyInfoUseCaseProvider;
  }

  @Override
  public UpdateProfileInformationUseCase get() {
    // Arguments are evaluated left to right, so the account repository provider is queried before
    // the backup provider on every call, and no value is kept between calls.
    return provideUpdateProfileInformationUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), backupMyInfoUseCaseProvider.get());
  }

  public static DomainModule_ProvideUpdateProfileInformationUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    // No checks are made here, so a null module or provider is only noticed when get() first
    // dereferences it.
    return new DomainModule_ProvideUpdateProfileInformationUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
  }

  public static UpdateProfileInformationUseCase provideUpdateProfileInformationUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl,
      BackupMyInfoUseCase backupMyInfoUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateProfileInformationUseCase$app_tpRelease(accountRepositoryImpl, backupMyInfoUseCase));
  }
}
