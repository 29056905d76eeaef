/*
 * Supplies RecoverPasswordUseCase objects made by DomainModule from an AccountRepositoryImpl. The
 * provider is kept from construction and resolved lazily inside get(). The static provide method
 * then delegates to the module and guards against a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.auth.usecase.RecoverPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRecoverPasswordUseCase$app_tpReleaseFactory implements Factory<RecoverPasswordUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideRecoverPasswordUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public RecoverPasswordUseCase get() {
    // The provider and module are consulted afresh on each call, and this class keeps no instance
    // of its own.
    return provideRecoverPasswordUseCase$app_tpRelease(module, accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideRecoverPasswordUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideRecoverPasswordUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider);
  }

  public static RecoverPasswordUseCase provideRecoverPasswordUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl) {
    // A null module result fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecoverPasswordUseCase$app_tpRelease(accountRepositoryImpl));
  }
}
