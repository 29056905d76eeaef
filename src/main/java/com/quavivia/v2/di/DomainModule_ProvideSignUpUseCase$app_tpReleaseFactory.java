/*
 * Supplies SignUpUseCase instances by passing an AccountRepositoryImpl to DomainModule. get()
 * resolves the repository from its provider on each call and goes through the static provide
 * method. There, a null result from the module becomes a NullPointerException.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.auth.usecase.SignUpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSignUpUseCase$app_tpReleaseFactory implements Factory<SignUpUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideSignUpUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public SignUpUseCase get() {
    return provideSignUpUseCase$app_tpRelease(module, accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideSignUpUseCase$app_tpReleaseFactory create(DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideSignUpUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider);
  }

  /**
   * Takes a repository that is already resolved, so it can build a use case without a factory. The
   * module must return non-null or this call throws.
   */
  public static SignUpUseCase provideSignUpUseCase$app_tpRelease(DomainModule instance,
      AccountRepositoryImpl accountRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpUseCase$app_tpRelease(accountRepositoryImpl));
  }
}
