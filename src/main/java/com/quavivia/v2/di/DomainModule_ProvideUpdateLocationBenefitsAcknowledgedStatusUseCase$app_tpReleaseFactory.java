/*
 * Supplies UpdateLocationBenefitsAcknowledgedStatusUseCase instances built by DomainModule from a
 * MiscRepositoryImpl. get() obtains the repository from the stored provider on every call and
 * passes it, with the module, to the static provide method. That method returns the module's use
 * case after a non-null check.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.MiscRepositoryImpl;
import com.quavivia.v2.domain.misc.usecase.UpdateLocationBenefitsAcknowledgedStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideUpdateLocationBenefitsAcknowledgedStatusUseCase$app_tpReleaseFactory implements Factory<UpdateLocationBenefitsAcknowledgedStatusUseCase> {
  private final DomainModule module;

  /**
   * Kept as a provider so the repository is looked up at each get() rather than once at
   * construction.
   */
  private final Provider<MiscRepositoryImpl> miscRepositoryImplProvider;

  public DomainModule_ProvideUpdateLocationBenefitsAcknowledgedStatusUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<MiscRepositoryImpl> miscRepositoryImplProvider) {
    this.module = module;
    this.miscRepositoryImplProvider = miscRepositoryImplProvider;
  }

  @Override
  public UpdateLocationBenefitsAcknowledgedStatusUseCase get() {
    return provideUpdateLocationBenefitsAcknowledgedStatusUseCase$app_tpRelease(module, miscRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideUpdateLocationBenefitsAcknowledgedStatusUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<MiscRepositoryImpl> miscRepositoryImplProvider) {
    return new DomainModule_ProvideUpdateLocationBenefitsAcknowledgedStatusUseCase$app_tpReleaseFactory(module, miscRepositoryImplProvider);
  }

  /**
   * A null from the module ends in a NullPointerException instead of reaching the caller as a null
   * use case.
   */
  public static UpdateLocationBenefitsAcknowledgedStatusUseCase provideUpdateLocationBenefitsAcknowledgedStatusUseCase$app_tpRelease(
      DomainModule instance, MiscRepositoryImpl miscRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateLocationBenefitsAcknowledgedStatusUseCase$app_tpRelease(miscRepositoryImpl));
  }
}
