/*
 * Supplies ChangeCurrentEnvironmentUseCase instances through DomainModule's
 * provideSetEnvironmentUseCase$app_tpRelease, which takes a SettingsRepositoryImpl. The produced
 * type is ChangeCurrentEnvironmentUseCase, not a type named after SetEnvironment. get() resolves
 * the repository from the stored provider on each call and passes it through the static method.
 * That method throws a NullPointerException if the module returns null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.SettingsRepositoryImpl;
import com.quavivia.v2.domain.usecase.ChangeCurrentEnvironmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSetEnvironmentUseCase$app_tpReleaseFactory implements Factory<ChangeCurrentEnvironmentUseCase> {
  private final DomainModule module;

  private final Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;

  public DomainModule_ProvideSetEnvironmentUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider) {
    this.module = module;
    this.settingsRepositoryImplProvider = settingsRepositoryImplProvider;
  }

  @Override
  public ChangeCurrentEnvironmentUseCase get() {
    return provideSetEnvironmentUseCase$app_tpRelease(module, settingsRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideSetEnvironmentUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider) {
    return new DomainModule_ProvideSetEnvironmentUseCase$app_tpReleaseFactory(module, settingsRepositoryImplProvider);
  }

  /**
   * Can be used without a factory instance when the repository is already at hand. The module
   * still decides how the use case is built.
   */
  public static ChangeCurrentEnvironmentUseCase provideSetEnvironmentUseCase$app_tpRelease(
      DomainModule instance, SettingsRepositoryImpl settingsRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetEnvironmentUseCase$app_tpRelease(settingsRepositoryImpl));
  }
}
