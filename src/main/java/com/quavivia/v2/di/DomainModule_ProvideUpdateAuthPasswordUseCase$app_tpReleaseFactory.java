/*
 * Supplies UpdateAuthPasswordUseCase instances from DomainModule, which takes a
 * RefreshAuthStatusUseCase and an AccountRepositoryImpl. Construction only stores the module and
 * the two providers. Each get() resolves both dependencies, refresh use case first, and passes
 * them through the static provide method to the module. A null from the module is rejected before
 * anything is returned.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase;
import com.quavivia.v2.domain.auth.usecase.UpdateAuthPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideUpdateAuthPasswordUseCase$app_tpReleaseFactory implements Factory<UpdateAuthPasswordUseCase> {
  private final DomainModule module;

  private final Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideUpdateAuthPasswordUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.refreshAuthStatusUseCaseProvider = refreshAuthStatusUseCaseProvider;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  /**
   * Each call asks both providers again, refresh use case before repository. If either provider
   * throws, the module method is never reached.
   */
  @Override
  public UpdateAuthPasswordUseCase get() {
    return provideUpdateAuthPasswordUseCase$app_tpRelease(module, refreshAuthStatusUseCaseProvider.get(), accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideUpdateAuthPasswordUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideUpdateAuthPasswordUseCase$app_tpReleaseFactory(module, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider);
  }

  /**
   * Static, so it can be used with values that are already resolved. A null from the module is
   * turned into a NullPointerException here.
   */
  public static UpdateAuthPasswordUseCase provideUpdateAuthPasswordUseCase$app_tpRelease(
      DomainModule instance, RefreshAuthStatusUseCase refreshAuthStatusUseCase,
      AccountRepositoryImpl accountRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateAuthPasswordUseCase$app_tpRelease(refreshAuthStatusUseCase, accountRepositoryImpl));
  }
}
