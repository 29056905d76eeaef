/*
 * Produces GetCreditCardAccountEnabledStatusUseCase instances for Dagger through CreditCardModule.
 * The module and a CreditCardAccountSummaryRepository provider are kept from construction. get()
 * resolves the repository, and the static provide method hands it to the module's method and
 * null-checks what comes back. The static method can also be called directly with an existing
 * module and repository, bypassing the provider.
 */
package com.quavivia.v2.creditcard.di;

import com.quavivia.v2.domain.creditcard.repository.CreditCardAccountSummaryRepository;
import com.quavivia.v2.domain.creditcard.usecase.GetCreditCardAccountEnabledStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardModule_ProvideGetCreditCardAccountEnabledStatusUseCase$app_tpReleaseFactory implements Factory<GetCreditCardAccountEnabledStatusUseCase> {
  private final CreditCardModule module;

  private final Provider<CreditCardAccountSummaryRepository> repositoryProvider;

  public CreditCardModule_ProvideGetCreditCardAccountEnabledStatusUseCase$app_tpReleaseFactory(
      CreditCardModule module, Provider<CreditCardAccountSummaryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCreditCardAccountEnabledStatusUseCase get() {
    // The repository is fetched on every call, so whether repeated calls share one repository
    // depends on the provider's own binding, not on this class.
    return provideGetCreditCardAccountEnabledStatusUseCase$app_tpRelease(module, repositoryProvider.get());
  }

  public static CreditCardModule_ProvideGetCreditCardAccountEnabledStatusUseCase$app_tpReleaseFactory create(
      CreditCardModule module, Provider<CreditCardAccountSummaryRepository> repositoryProvider) {
    return new CreditCardModule_ProvideGetCreditCardAccountEnabledStatusUseCase$app_tpReleaseFactory(module, repositoryProvider);
  }

  public static GetCreditCardAccountEnabledStatusUseCase provideGetCreditCardAccountEnabledStatusUseCase$app_tpRelease(
      CreditCardModule instance, CreditCardAccountSummaryRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCreditCardAccountEnabledStatusUseCase$app_tpRelease(repository));
  }
}
