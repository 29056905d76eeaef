/*
 * Provides GetMyInfoLastModifiedDateMillisUseCase from an AccountRepositoryImpl, the same
 * repository type the log-in status factory takes. get() resolves that repository through the
 * stored provider and passes it to DomainModule through the static provide method, which refuses a
 * null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetMyInfoLastModifiedDateMillisUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetMyInfoLastModifiedDateMillisUseCase$app_tpReleaseFactory implements Factory<GetMyInfoLastModifiedDateMillisUseCase> {
  private final DomainModule module;

  /**
   * Read afresh in each get() call; no repository is held between calls.
   */
  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideGetMyInfoLastModifiedDateMillisUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public GetMyInfoLastModifiedDateMillisUseCase get() {
    return provideGetMyInfoLastModifiedDateMillisUseCase$app_tpRelease(module, accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetMyInfoLastModifiedDateMillisUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideGetMyInfoLastModifiedDateMillisUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider);
  }

  public static GetMyInfoLastModifiedDateMillisUseCase provideGetMyInfoLastModifiedDateMillisUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl) {
    // Runs the module method first, then Dagger's null check, so the use case is returned only
    // when it is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMyInfoLastModifiedDateMillisUseCase$app_tpRelease(accountRepositoryImpl));
  }
}
