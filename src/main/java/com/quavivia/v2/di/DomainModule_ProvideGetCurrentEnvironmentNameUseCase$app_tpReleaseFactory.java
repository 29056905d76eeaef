/*
 * Supplies a GetCurrentEnvironmentUseCase to the Dagger graph by handing a SettingsRepositoryImpl
 * to DomainModule's matching provides method. The constructor only stores the provider and the
 * module. The repository is fetched only when get() runs, so building the factory resolves
 * nothing.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.SettingsRepositoryImpl;
import com.quavivia.v2.domain.usecase.GetCurrentEnvironmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetCurrentEnvironmentNameUseCase$app_tpReleaseFactory implements Factory<GetCurrentEnvironmentUseCase> {
  private final DomainModule module;

  /**
   * Resolved again on every get() call; this class keeps no repository of its own.
   */
  private final Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;

  public DomainModule_ProvideGetCurrentEnvironmentNameUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider) {
    this.module = module;
    this.settingsRepositoryImplProvider = settingsRepositoryImplProvider;
  }

  @Override
  public GetCurrentEnvironmentUseCase get() {
    // No result is kept here, so two get() calls ask the module twice and may receive different
    // use case objects.
    return provideGetCurrentEnvironmentNameUseCase$app_tpRelease(module, settingsRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetCurrentEnvironmentNameUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider) {
    return new DomainModule_ProvideGetCurrentEnvironmentNameUseCase$app_tpReleaseFactory(module, settingsRepositoryImplProvider);
  }

  public static GetCurrentEnvironmentUseCase provideGetCurrentEnvironmentNameUseCase$app_tpRelease(
      DomainModule instance, SettingsRepositoryImpl settingsRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentEnvironmentNameUseCase$app_tpRelease(settingsRepositoryImpl));
  }
}
