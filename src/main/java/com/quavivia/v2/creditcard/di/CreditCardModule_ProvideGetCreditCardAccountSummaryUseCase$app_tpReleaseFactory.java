/*
 * Turns a CreditCardAccountSummaryRepository into a GetCreditCardAccountSummaryUseCase via
 * CreditCardModule for Dagger. get() reads from the stored repository provider and passes the
 * result, with the module, to the static provide method, which calls the module and enforces a
 * non-null result. The enabled-status factory in this package takes the same repository type, but
 * each factory resolves it through its own provider.
 */
package com.quavivia.v2.creditcard.di;

import com.quavivia.v2.domain.creditcard.repository.CreditCardAccountSummaryRepository;
import com.quavivia.v2.domain.creditcard.usecase.GetCreditCardAccountSummaryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardModule_ProvideGetCreditCardAccountSummaryUseCase$app_tpReleaseFactory implements Factory<GetCreditCardAccountSummaryUseCase> {
  private final CreditCardModule module;

  private final Provider<CreditCardAccountSummaryRepository> accountSummaryRepositoryProvider;

  public CreditCardModule_ProvideGetCreditCardAccountSummaryUseCase$app_tpReleaseFactory(
      CreditCardModule module,
      Provider<CreditCardAccountSummaryRepository> accountSummaryRepositoryProvider) {
    this.module = module;
    this.accountSummaryRepositoryProvider = accountSummaryRepositoryProvider;
  }

  @Override
  public GetCreditCardAccountSummaryUseCase get() {
    return provideGetCreditCardAccountSummaryUseCase$app_tpRelease(module, accountSummaryRepositoryProvider.get());
  }

  public static CreditCardModule_ProvideGetCreditCardAccountSummaryUseCase$app_tpReleaseFactory create(
      CreditCardModule module,
      Provider<CreditCardAccountSummaryRepository> accountSummaryRepositoryProvider) {
    return new CreditCardModule_ProvideGetCreditCardAccountSummaryUseCase$app_tpReleaseFactory(module, accountSummaryRepositoryProvider);
  }

  public static GetCreditCardAccountSummaryUseCase provideGetCreditCardAccountSummaryUseCase$app_tpRelease(
      CreditCardModule instance, CreditCardAccountSummaryRepository accountSummaryRepository) {
    // The module instance is passed in explicitly because this method is static. A
    // NullPointerException results if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCreditCardAccountSummaryUseCase$app_tpRelease(accountSummaryRepository));
  }
}
