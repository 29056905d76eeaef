/*
 * Supplies GetCurrentOffersCheckUpTimeUseCase instances by combining a DomainModule with a
 * SettingsRepositoryImpl provider. Callers can build the factory through create() and call get().
 * They can also skip the factory and call the static provide method with objects they already
 * hold. Both routes end in the same module call and null check.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.SettingsRepositoryImpl;
import com.quavivia.v2.domain.usecase.GetCurrentOffersCheckUpTimeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetCurrentOffersCheckUpTimeUseCase$app_tpReleaseFactory implements Factory<GetCurrentOffersCheckUpTimeUseCase> {
  private final DomainModule module;

  private final Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;

  public DomainModule_ProvideGetCurrentOffersCheckUpTimeUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider) {
    this.module = module;
    this.settingsRepositoryImplProvider = settingsRepositoryImplProvider;
  }

  @Override
  public GetCurrentOffersCheckUpTimeUseCase get() {
    return provideGetCurrentOffersCheckUpTimeUseCase$app_tpRelease(module, settingsRepositoryImplProvider.get());
  }

  /**
   * Only wraps its arguments; neither the module nor the provider is checked or used until get()
   * is called.
   */
  public static DomainModule_ProvideGetCurrentOffersCheckUpTimeUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider) {
    return new DomainModule_ProvideGetCurrentOffersCheckUpTimeUseCase$app_tpReleaseFactory(module, settingsRepositoryImplProvider);
  }

  /**
   * Needs a non-null instance, since the module method is called on it.
   */
  public static GetCurrentOffersCheckUpTimeUseCase provideGetCurrentOffersCheckUpTimeUseCase$app_tpRelease(
      DomainModule instance, SettingsRepositoryImpl settingsRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentOffersCheckUpTimeUseCase$app_tpRelease(settingsRepositoryImpl));
  }
}
