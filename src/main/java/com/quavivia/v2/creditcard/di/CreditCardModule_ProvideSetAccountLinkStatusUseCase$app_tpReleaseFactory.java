/*
 * Builds SetCreditCardAccountLinkStatusUseCase objects for Dagger from CreditCardModule and an
 * AccountRepositoryImpl provider. get() resolves the repository first, then the static provide
 * method passes it to the module and checks the result for null. It mirrors the get-link-status
 * factory in this package, which takes the same repository type, so both use cases are fed from
 * AccountRepositoryImpl bindings.
 */
package com.quavivia.v2.creditcard.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.creditcard.usecase.SetCreditCardAccountLinkStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardModule_ProvideSetAccountLinkStatusUseCase$app_tpReleaseFactory implements Factory<SetCreditCardAccountLinkStatusUseCase> {
  private final CreditCardModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryProvider;

  public CreditCardModule_ProvideSetAccountLinkStatusUseCase$app_tpReleaseFactory(
      CreditCardModule module, Provider<AccountRepositoryImpl> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SetCreditCardAccountLinkStatusUseCase get() {
    return provideSetAccountLinkStatusUseCase$app_tpRelease(module, accountRepositoryProvider.get());
  }

  public static CreditCardModule_ProvideSetAccountLinkStatusUseCase$app_tpReleaseFactory create(
      CreditCardModule module, Provider<AccountRepositoryImpl> accountRepositoryProvider) {
    return new CreditCardModule_ProvideSetAccountLinkStatusUseCase$app_tpReleaseFactory(module, accountRepositoryProvider);
  }

  public static SetCreditCardAccountLinkStatusUseCase provideSetAccountLinkStatusUseCase$app_tpRelease(
      CreditCardModule instance, AccountRepositoryImpl accountRepository) {
    // If the module's method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSetAccountLinkStatusUseCase$app_tpRelease(accountRepository));
  }
}
