/*
 * Builds GetCreditCardAccountLinkStatusUseCase objects for Dagger from CreditCardModule. Each
 * get() asks the provider for an AccountRepositoryImpl, and the static provide method then passes
 * that repository to the module and checks the result. Because a provider is held rather than a
 * repository, the repository is not resolved until the first get(), and every later get() repeats
 * the whole chain.
 */
package com.quavivia.v2.creditcard.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.creditcard.usecase.GetCreditCardAccountLinkStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardModule_ProvideGetAccountLinkStatusUseCase$app_tpReleaseFactory implements Factory<GetCreditCardAccountLinkStatusUseCase> {
  private final CreditCardModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryProvider;

  public CreditCardModule_ProvideGetAccountLinkStatusUseCase$app_tpReleaseFactory(
      CreditCardModule module, Provider<AccountRepositoryImpl> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetCreditCardAccountLinkStatusUseCase get() {
    return provideGetAccountLinkStatusUseCase$app_tpRelease(module, accountRepositoryProvider.get());
  }

  public static CreditCardModule_ProvideGetAccountLinkStatusUseCase$app_tpReleaseFactory create(
      CreditCardModule module, Provider<AccountRepositoryImpl> accountRepositoryProvider) {
    return new CreditCardModule_ProvideGetAccountLinkStatusUseCase$app_tpReleaseFactory(module, accountRepositoryProvider);
  }

  public static GetCreditCardAccountLinkStatusUseCase provideGetAccountLinkStatusUseCase$app_tpRelease(
      CreditCardModule instance, AccountRepositoryImpl accountRepository) {
    // A null from the module's method ends in a NullPointerException here, instead of being passed
    // on to whatever depends on the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAccountLinkStatusUseCase$app_tpRelease(accountRepository));
  }
}
