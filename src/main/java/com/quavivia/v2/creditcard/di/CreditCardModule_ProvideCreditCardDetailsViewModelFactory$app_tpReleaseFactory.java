/*
 * Supplies CreditCardDetailsViewModelFactory instances to Dagger by delegating to
 * CreditCardModule. get() first obtains a GetCreditCardAccountLinkStatusUseCase from its provider,
 * then calls the static provide method, which invokes the module's method and rejects a null
 * result. The constructor and create only store the module and the provider, so nothing is built
 * until get() runs.
 */
package com.quavivia.v2.creditcard.di;

import com.quavivia.v2.creditcard.ui.CreditCardDetailsViewModelFactory;
import com.quavivia.v2.domain.creditcard.usecase.GetCreditCardAccountLinkStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardModule_ProvideCreditCardDetailsViewModelFactory$app_tpReleaseFactory implements Factory<CreditCardDetailsViewModelFactory> {
  private final CreditCardModule module;

  private final Provider<GetCreditCardAccountLinkStatusUseCase> useCaseProvider;

  public CreditCardModule_ProvideCreditCardDetailsViewModelFactory$app_tpReleaseFactory(
      CreditCardModule module,
      Provider<GetCreditCardAccountLinkStatusUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CreditCardDetailsViewModelFactory get() {
    return provideCreditCardDetailsViewModelFactory$app_tpRelease(module, useCaseProvider.get());
  }

  public static CreditCardModule_ProvideCreditCardDetailsViewModelFactory$app_tpReleaseFactory create(
      CreditCardModule module, Provider<GetCreditCardAccountLinkStatusUseCase> useCaseProvider) {
    return new CreditCardModule_ProvideCreditCardDetailsViewModelFactory$app_tpReleaseFactory(module, useCaseProvider);
  }

  public static CreditCardDetailsViewModelFactory provideCreditCardDetailsViewModelFactory$app_tpRelease(
      CreditCardModule instance, GetCreditCardAccountLinkStatusUseCase useCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardDetailsViewModelFactory$app_tpRelease(useCase));
  }
}
