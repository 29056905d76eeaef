/*
 * Supplies a ChangeOffersCheckUpTimeUseCase by passing a SettingsRepositoryImpl to DomainModule's
 * provider method. The module and repository Provider are set once in the constructor. Each get
 * pulls the repository and lets the static helper build and null-check the use case.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.SettingsRepositoryImpl;
import com.quavivia.v2.domain.usecase.ChangeOffersCheckUpTimeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideChangeOffersCheckUpTimeUseCase$app_tpReleaseFactory implements Factory<ChangeOffersCheckUpTimeUseCase> {
  private final DomainModule module;

  /**
   * Held as a Provider so the settings repository is created only when a use case is requested.
   */
  private final Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;

  public DomainModule_ProvideChangeOffersCheckUpTimeUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider) {
    this.module = module;
    this.settingsRepositoryImplProvider = settingsRepositoryImplProvider;
  }

  @Override
  public ChangeOffersCheckUpTimeUseCase get() {
    // Repository first, then the module call, on every request; nothing is cached here.
    return provideChangeOffersCheckUpTimeUseCase$app_tpRelease(module, settingsRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideChangeOffersCheckUpTimeUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider) {
    return new DomainModule_ProvideChangeOffersCheckUpTimeUseCase$app_tpReleaseFactory(module, settingsRepositoryImplProvider);
  }

  public static ChangeOffersCheckUpTimeUseCase provideChangeOffersCheckUpTimeUseCase$app_tpRelease(
      DomainModule instance, SettingsRepositoryImpl settingsRepositoryImpl) {
    // Converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeOffersCheckUpTimeUseCase$app_tpRelease(settingsRepositoryImpl));
  }
}
