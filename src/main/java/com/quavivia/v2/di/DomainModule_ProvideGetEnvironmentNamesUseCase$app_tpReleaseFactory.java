/*
 * Provides a GetEnvironmentsUseCase built from SettingsRepositoryImpl, the same repository type
 * the environment-name and offers check-up time factories take, each through its own provider.
 * get() delegates to the static provide method, which calls DomainModule and rejects a null
 * result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.SettingsRepositoryImpl;
import com.quavivia.v2.domain.usecase.GetEnvironmentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetEnvironmentNamesUseCase$app_tpReleaseFactory implements Factory<GetEnvironmentsUseCase> {
  private final DomainModule module;

  /**
   * Kept as a Provider rather than an instance, so the repository is looked up only when get()
   * runs, once per call.
   */
  private final Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;

  public DomainModule_ProvideGetEnvironmentNamesUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider) {
    this.module = module;
    this.settingsRepositoryImplProvider = settingsRepositoryImplProvider;
  }

  @Override
  public GetEnvironmentsUseCase get() {
    return provideGetEnvironmentNamesUseCase$app_tpRelease(module, settingsRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetEnvironmentNamesUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider) {
    return new DomainModule_ProvideGetEnvironmentNamesUseCase$app_tpReleaseFactory(module, settingsRepositoryImplProvider);
  }

  public static GetEnvironmentsUseCase provideGetEnvironmentNamesUseCase$app_tpRelease(
      DomainModule instance, SettingsRepositoryImpl settingsRepositoryImpl) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetEnvironmentNamesUseCase$app_tpRelease(settingsRepositoryImpl));
  }
}
