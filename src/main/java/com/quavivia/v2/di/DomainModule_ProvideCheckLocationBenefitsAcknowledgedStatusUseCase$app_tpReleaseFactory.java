/*
 * Produces a CheckLocationBenefitsAcknowledgedStatusUseCase from a single MiscRepositoryImpl
 * dependency by forwarding it to DomainModule. get() resolves the repository and reuses the static
 * provide method, which adds a non-null check on the module's result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.MiscRepositoryImpl;
import com.quavivia.v2.domain.misc.usecase.CheckLocationBenefitsAcknowledgedStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCheckLocationBenefitsAcknowledgedStatusUseCase$app_tpReleaseFactory implements Factory<CheckLocationBenefitsAcknowledgedStatusUseCase> {
  private final DomainModule module;

  /**
   * Sole dependency; its value is fetched on each get(), so construction of the repository is
   * deferred until then.
   */
  private final Provider<MiscRepositoryImpl> miscRepositoryImplProvider;

  public DomainModule_ProvideCheckLocationBenefitsAcknowledgedStatusUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<MiscRepositoryImpl> miscRepositoryImplProvider) {
    this.module = module;
    this.miscRepositoryImplProvider = miscRepositoryImplProvider;
  }

  @Override
  public CheckLocationBenefitsAcknowledgedStatusUseCase get() {
    // No result is stored, so two get() calls invoke the module twice.
    return provideCheckLocationBenefitsAcknowledgedStatusUseCase$app_tpRelease(module, miscRepositoryImplProvider.get());
  }

  /**
   * Static counterpart of the constructor; it does no resolving of its own.
   */
  public static DomainModule_ProvideCheckLocationBenefitsAcknowledgedStatusUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<MiscRepositoryImpl> miscRepositoryImplProvider) {
    return new DomainModule_ProvideCheckLocationBenefitsAcknowledgedStatusUseCase$app_tpReleaseFactory(module, miscRepositoryImplProvider);
  }

  public static CheckLocationBenefitsAcknowledgedStatusUseCase provideCheckLocationBenefitsAcknowledgedStatusUseCase$app_tpRelease(
      DomainModule module, MiscRepositoryImpl miscRepositoryImpl) {
    // Callers that already hold a MiscRepositoryImpl can use this directly and skip the provider;
    // a null from the module still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCheckLocationBenefitsAcknowledgedStatusUseCase$app_tpRelease(miscRepositoryImpl));
  }
}
