/*
 * Creates a CheckOnboardingCompletedStatusUseCase by passing one resolved MiscRepositoryImpl to
 * DomainModule's provides method. The instance get() and the static method share one module call,
 * and its result is checked for null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.MiscRepositoryImpl;
import com.quavivia.v2.domain.misc.usecase.CheckOnboardingCompletedStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCheckOnboardingCompletedStatusUseCase$app_tpReleaseFactory implements Factory<CheckOnboardingCompletedStatusUseCase> {
  private final DomainModule module;

  /**
   * Resolved only inside get(), so building this factory does not yet create the repository.
   */
  private final Provider<MiscRepositoryImpl> miscRepositoryImplProvider;

  public DomainModule_ProvideCheckOnboardingCompletedStatusUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<MiscRepositoryImpl> miscRepositoryImplProvider) {
    this.module = module;
    this.miscRepositoryImplProvider = miscRepositoryImplProvider;
  }

  @Override
  public CheckOnboardingCompletedStatusUseCase get() {
    // Every call resolves the repository and asks the module again; any single shared instance
    // would have to come from elsewhere.
    return provideCheckOnboardingCompletedStatusUseCase$app_tpRelease(module, miscRepositoryImplProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is resolved here.
   */
  public static DomainModule_ProvideCheckOnboardingCompletedStatusUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<MiscRepositoryImpl> miscRepositoryImplProvider) {
    return new DomainModule_ProvideCheckOnboardingCompletedStatusUseCase$app_tpReleaseFactory(module, miscRepositoryImplProvider);
  }

  public static CheckOnboardingCompletedStatusUseCase provideCheckOnboardingCompletedStatusUseCase$app_tpRelease(
      DomainModule module, MiscRepositoryImpl miscRepositoryImpl) {
    // Usable directly with an existing repository; a null from the module throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideCheckOnboardingCompletedStatusUseCase$app_tpRelease(miscRepositoryImpl));
  }
}
