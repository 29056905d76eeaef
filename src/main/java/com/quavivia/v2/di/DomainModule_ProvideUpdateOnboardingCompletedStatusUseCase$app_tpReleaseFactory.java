/*
 * Supplies UpdateOnboardingCompletedStatusUseCase instances built by DomainModule from a
 * MiscRepositoryImpl. get() resolves the repository from the stored provider on every call and
 * passes it, with the module, to the static provide method. That method checks the module's result
 * for null before returning it.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.MiscRepositoryImpl;
import com.quavivia.v2.domain.misc.usecase.UpdateOnboardingCompletedStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideUpdateOnboardingCompletedStatusUseCase$app_tpReleaseFactory implements Factory<UpdateOnboardingCompletedStatusUseCase> {
  private final DomainModule module;

  private final Provider<MiscRepositoryImpl> miscRepositoryImplProvider;

  public DomainModule_ProvideUpdateOnboardingCompletedStatusUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<MiscRepositoryImpl> miscRepositoryImplProvider) {
    this.module = module;
    this.miscRepositoryImplProvider = miscRepositoryImplProvider;
  }

  /**
   * Nothing is cached here: each call returns whatever the module builds from the repository the
   * provider gives at that moment.
   */
  @Override
  public UpdateOnboardingCompletedStatusUseCase get() {
    return provideUpdateOnboardingCompletedStatusUseCase$app_tpRelease(module, miscRepositoryImplProvider.get());
  }

  /**
   * Builds the factory from the same two inputs as the constructor.
   */
  public static DomainModule_ProvideUpdateOnboardingCompletedStatusUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<MiscRepositoryImpl> miscRepositoryImplProvider) {
    return new DomainModule_ProvideUpdateOnboardingCompletedStatusUseCase$app_tpReleaseFactory(module, miscRepositoryImplProvider);
  }

  public static UpdateOnboardingCompletedStatusUseCase provideUpdateOnboardingCompletedStatusUseCase$app_tpRelease(
      DomainModule instance, MiscRepositoryImpl miscRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateOnboardingCompletedStatusUseCase$app_tpRelease(miscRepositoryImpl));
  }
}
