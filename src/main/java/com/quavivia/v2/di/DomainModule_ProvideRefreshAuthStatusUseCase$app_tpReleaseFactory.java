/*
 * Produces RefreshAuthStatusUseCase instances through DomainModule, using an
 * AccountRepositoryImpl. The module and provider are only stored by the constructor and create().
 * get() resolves a repository and routes it through the static provide method, which calls the
 * module and enforces a non-null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRefreshAuthStatusUseCase$app_tpReleaseFactory implements Factory<RefreshAuthStatusUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideRefreshAuthStatusUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public RefreshAuthStatusUseCase get() {
    // Called anew for every request with no cached value, so sharing of the use case or repository
    // depends on the provider's and the module's scoping.
    return provideRefreshAuthStatusUseCase$app_tpRelease(module, accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideRefreshAuthStatusUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideRefreshAuthStatusUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider);
  }

  public static RefreshAuthStatusUseCase provideRefreshAuthStatusUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshAuthStatusUseCase$app_tpRelease(accountRepositoryImpl));
  }
}
