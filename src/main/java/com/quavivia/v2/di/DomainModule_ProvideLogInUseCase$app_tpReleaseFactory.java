/*
 * Assembles a LogInUseCase from a RestoreMyInfoUseCase and an AccountRepositoryImpl by delegating
 * to DomainModule. Both providers are stored at construction and resolved only inside get(). The
 * values are then handed to the static provide method, which calls the module and rejects a null
 * result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.RestoreMyInfoUseCase;
import com.quavivia.v2.domain.auth.usecase.LogInUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLogInUseCase$app_tpReleaseFactory implements Factory<LogInUseCase> {
  private final DomainModule module;

  private final Provider<RestoreMyInfoUseCase> restoreMyInfoUseCaseProvider;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideLogInUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<RestoreMyInfoUseCase> restoreMyInfoUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.restoreMyInfoUseCaseProvider = restoreMyInfoUseCaseProvider;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public LogInUseCase get() {
    // Each call asks the RestoreMyInfoUseCase provider first and the repository provider second,
    // then passes them in that order, matching the module method's parameter order. Nothing is
    // cached between calls.
    return provideLogInUseCase$app_tpRelease(module, restoreMyInfoUseCaseProvider.get(), accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideLogInUseCase$app_tpReleaseFactory create(DomainModule module,
      Provider<RestoreMyInfoUseCase> restoreMyInfoUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    // The argument order must match the constructor: the restore use case provider comes before
    // the repository provider.
    return new DomainModule_ProvideLogInUseCase$app_tpReleaseFactory(module, restoreMyInfoUseCaseProvider, accountRepositoryImplProvider);
  }

  public static LogInUseCase provideLogInUseCase$app_tpRelease(DomainModule instance,
      RestoreMyInfoUseCase restoreMyInfoUseCase, AccountRepositoryImpl accountRepositoryImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogInUseCase$app_tpRelease(restoreMyInfoUseCase, accountRepositoryImpl));
  }
}
