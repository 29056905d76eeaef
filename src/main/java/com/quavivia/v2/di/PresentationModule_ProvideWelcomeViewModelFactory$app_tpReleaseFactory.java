/*
 * Builds WelcomeViewModelFactory for Dagger from PresentationModule; it is the only factory in
 * this set that does not use DomainModule. It keeps the module and a SyncLegacyAccountDataUseCase
 * provider. get() fetches the use case and forwards it to the static provide method, which calls
 * the module and refuses a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.domain.account.usecase.SyncLegacyAccountDataUseCase;
import com.quavivia.v2.onboarding.WelcomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_ProvideWelcomeViewModelFactory$app_tpReleaseFactory implements Factory<WelcomeViewModelFactory> {
  private final PresentationModule module;

  private final Provider<SyncLegacyAccountDataUseCase> syncLegacyAccountDataUseCaseProvider;

  public PresentationModule_ProvideWelcomeViewModelFactory$app_tpReleaseFactory(
      PresentationModule module,
      Provider<SyncLegacyAccountDataUseCase> syncLegacyAccountDataUseCaseProvider) {
    this.module = module;
    this.syncLegacyAccountDataUseCaseProvider = syncLegacyAccountDataUseCaseProvider;
  }

  @Override
  public WelcomeViewModelFactory get() {
    // There is one provider lookup per call, and the returned WelcomeViewModelFactory is whatever
    // the module method yields, with no caching here.
    return provideWelcomeViewModelFactory$app_tpRelease(module, syncLegacyAccountDataUseCaseProvider.get());
  }

  public static PresentationModule_ProvideWelcomeViewModelFactory$app_tpReleaseFactory create(
      PresentationModule module,
      Provider<SyncLegacyAccountDataUseCase> syncLegacyAccountDataUseCaseProvider) {
    return new PresentationModule_ProvideWelcomeViewModelFactory$app_tpReleaseFactory(module, syncLegacyAccountDataUseCaseProvider);
  }

  public static WelcomeViewModelFactory provideWelcomeViewModelFactory$app_tpRelease(
      PresentationModule instance, SyncLegacyAccountDataUseCase syncLegacyAccountDataUseCase) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideWelcomeViewModelFactory$app_tpRelease(syncLegacyAccountDataUseCase));
  }
}
