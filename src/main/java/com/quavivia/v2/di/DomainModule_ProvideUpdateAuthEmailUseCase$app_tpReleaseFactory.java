/*
 * Supplies UpdateAuthEmailUseCase instances from DomainModule, which takes a
 * RefreshAuthStatusUseCase and an AccountRepositoryImpl. Construction only stores the module and
 * the two providers; nothing is resolved until get(). get() asks the refresh provider first and
 * the repository provider second, then calls the static provide method. That method forwards both
 * to the module in the same order and throws a NullPointerException if the module returns null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase;
import com.quavivia.v2.domain.auth.usecase.UpdateAuthEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideUpdateAuthEmailUseCase$app_tpReleaseFactory implements Factory<UpdateAuthEmailUseCase> {
  private final DomainModule module;

  private final Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideUpdateAuthEmailUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.refreshAuthStatusUseCaseProvider = refreshAuthStatusUseCaseProvider;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public UpdateAuthEmailUseCase get() {
    return provideUpdateAuthEmailUseCase$app_tpRelease(module, refreshAuthStatusUseCaseProvider.get(), accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideUpdateAuthEmailUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideUpdateAuthEmailUseCase$app_tpReleaseFactory(module, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider);
  }

  /**
   * Lets code that already holds both dependencies get the use case directly, skipping the
   * providers but keeping the null check.
   */
  public static UpdateAuthEmailUseCase provideUpdateAuthEmailUseCase$app_tpRelease(
      DomainModule instance, RefreshAuthStatusUseCase refreshAuthStatusUseCase,
      AccountRepositoryImpl accountRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateAuthEmailUseCase$app_tpRelease(refreshAuthStatusUseCase, accountRepositoryImpl));
  }
}
