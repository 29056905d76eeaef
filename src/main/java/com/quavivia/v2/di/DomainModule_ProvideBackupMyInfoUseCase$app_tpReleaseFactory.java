/*
 * Creates a BackupMyInfoUseCase from a RefreshAuthStatusUseCase and an AccountRepositoryImpl via
 * DomainModule. Unlike the maintenance-milestone factory, the parameter order here is refresh use
 * case first and repository second, matching this module method's signature. The constructor
 * stores the Providers. get resolves both and delegates to the static helper, which enforces a
 * non-null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideBackupMyInfoUseCase$app_tpReleaseFactory implements Factory<BackupMyInfoUseCase> {
  private final DomainModule module;

  /**
   * Another use case supplied as a dependency; resolving it at get time may build its own
   * dependency chain.
   */
  private final Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideBackupMyInfoUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.refreshAuthStatusUseCaseProvider = refreshAuthStatusUseCaseProvider;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public BackupMyInfoUseCase get() {
    // The refresh use case is obtained before the repository, so any exception from its Provider
    // prevents the repository from being requested.
    return provideBackupMyInfoUseCase$app_tpRelease(module, refreshAuthStatusUseCaseProvider.get(), accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideBackupMyInfoUseCase$app_tpReleaseFactory create(DomainModule module,
      Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideBackupMyInfoUseCase$app_tpReleaseFactory(module, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider);
  }

  public static BackupMyInfoUseCase provideBackupMyInfoUseCase$app_tpRelease(DomainModule instance,
      RefreshAuthStatusUseCase refreshAuthStatusUseCase,
      AccountRepositoryImpl accountRepositoryImpl) {
    // A null from the module method surfaces as a NullPointerException rather than as a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideBackupMyInfoUseCase$app_tpRelease(refreshAuthStatusUseCase, accountRepositoryImpl));
  }
}
