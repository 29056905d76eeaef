/*
 * Supplies a CheckMyInfoForUpdateUseCase that is built from another use case,
 * RefreshAuthStatusUseCase, plus an AccountRepositoryImpl. get() resolves the two providers and
 * passes their values to DomainModule through the static provide method, which rejects a null
 * result. Since the factory keeps no instance, each get() triggers a fresh resolution of both
 * dependencies.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.CheckMyInfoForUpdateUseCase;
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCheckMyInfoForUpdateUseCase$app_tpReleaseFactory implements Factory<CheckMyInfoForUpdateUseCase> {
  private final DomainModule module;

  /**
   * Provider of a use case rather than a repository; resolving it may itself run further
   * construction before this use case can be built.
   */
  private final Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider;

  /**
   * Repository dependency, resolved after the auth-status use case on each call.
   */
  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideCheckMyInfoForUpdateUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.refreshAuthStatusUseCaseProvider = refreshAuthStatusUseCaseProvider;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public CheckMyInfoForUpdateUseCase get() {
    // The argument order, refresh use case then repository, must match the module method's
    // parameter list, since both have distinct types and the call would not compile otherwise.
    return provideCheckMyInfoForUpdateUseCase$app_tpRelease(module, refreshAuthStatusUseCaseProvider.get(), accountRepositoryImplProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameter order.
   */
  public static DomainModule_ProvideCheckMyInfoForUpdateUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideCheckMyInfoForUpdateUseCase$app_tpReleaseFactory(module, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider);
  }

  public static CheckMyInfoForUpdateUseCase provideCheckMyInfoForUpdateUseCase$app_tpRelease(
      DomainModule module, RefreshAuthStatusUseCase refreshAuthStatusUseCase,
      AccountRepositoryImpl accountRepositoryImpl) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(module.provideCheckMyInfoForUpdateUseCase$app_tpRelease(refreshAuthStatusUseCase, accountRepositoryImpl));
  }
}
