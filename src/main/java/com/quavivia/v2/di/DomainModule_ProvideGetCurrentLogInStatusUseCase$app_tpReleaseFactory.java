/*
 * Builds a GetCurrentLogInStatusUseCase for injection. get() pulls an AccountRepositoryImpl from
 * its provider and passes it, with the stored DomainModule, to the static provide method.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.auth.usecase.GetCurrentLogInStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetCurrentLogInStatusUseCase$app_tpReleaseFactory implements Factory<GetCurrentLogInStatusUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideGetCurrentLogInStatusUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public GetCurrentLogInStatusUseCase get() {
    // The repository is fetched at this moment rather than in the constructor, so a failure inside
    // that provider shows up here, not when the factory is created.
    return provideGetCurrentLogInStatusUseCase$app_tpRelease(module, accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetCurrentLogInStatusUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideGetCurrentLogInStatusUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider);
  }

  public static GetCurrentLogInStatusUseCase provideGetCurrentLogInStatusUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl) {
    // Dagger's null check makes a null return from the module fail at once with a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentLogInStatusUseCase$app_tpRelease(accountRepositoryImpl));
  }
}
