/*
 * Creates GetContactInformationUseCase objects by passing an AccountRepositoryImpl, obtained from
 * its provider at call time, to the DomainModule. The module's result is checked for null before
 * it is returned.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetContactInformationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetContactInformationUseCase$app_tpReleaseFactory implements Factory<GetContactInformationUseCase> {
  private final DomainModule module;

  /**
   * Read only inside get(), so creating this factory does not resolve an account repository.
   */
  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideGetContactInformationUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public GetContactInformationUseCase get() {
    // Each call resolves the repository and calls the module anew; nothing is stored between
    // calls.
    return provideGetContactInformationUseCase$app_tpRelease(module, accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetContactInformationUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideGetContactInformationUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider);
  }

  /**
   * For callers that already hold the repository; a null from the module throws
   * NullPointerException.
   */
  public static GetContactInformationUseCase provideGetContactInformationUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactInformationUseCase$app_tpRelease(accountRepositoryImpl));
  }
}
