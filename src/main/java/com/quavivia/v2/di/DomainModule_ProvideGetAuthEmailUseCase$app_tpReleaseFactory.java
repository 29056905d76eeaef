/*
 * Creates GetAuthEmailUseCase objects by passing an AccountRepositoryImpl, fetched from its
 * provider at call time, to the DomainModule's provide method. A null result from the module is
 * rejected.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.auth.usecase.GetAuthEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetAuthEmailUseCase$app_tpReleaseFactory implements Factory<GetAuthEmailUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideGetAuthEmailUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public GetAuthEmailUseCase get() {
    // Each call fetches the account repository afresh and calls the module again.
    return provideGetAuthEmailUseCase$app_tpRelease(module, accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetAuthEmailUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideGetAuthEmailUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider);
  }

  /**
   * For callers that already hold the repository; a null from the module surfaces here as
   * NullPointerException.
   */
  public static GetAuthEmailUseCase provideGetAuthEmailUseCase$app_tpRelease(DomainModule instance,
      AccountRepositoryImpl accountRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAuthEmailUseCase$app_tpRelease(accountRepositoryImpl));
  }
}
