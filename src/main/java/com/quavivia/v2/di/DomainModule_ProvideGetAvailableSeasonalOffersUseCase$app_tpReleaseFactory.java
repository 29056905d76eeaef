/*
 * Supplies GetAvailableSeasonalOffersUseCase objects from a DomainModule and a provider of
 * GetAvailableOffersUseCase. One use case is built on top of the other. Each get() resolves the
 * inner offers use case and hands it to the module, and the static helper refuses a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.domain.promotions.usecase.GetAvailableOffersUseCase;
import com.quavivia.v2.domain.promotions.usecase.GetAvailableSeasonalOffersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetAvailableSeasonalOffersUseCase$app_tpReleaseFactory implements Factory<GetAvailableSeasonalOffersUseCase> {
  private final DomainModule module;

  /**
   * Depends on another use case rather than a repository, so calling get() here may set off that
   * use case's own dependency resolution.
   */
  private final Provider<GetAvailableOffersUseCase> getAvailableOffersUseCaseProvider;

  public DomainModule_ProvideGetAvailableSeasonalOffersUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<GetAvailableOffersUseCase> getAvailableOffersUseCaseProvider) {
    this.module = module;
    this.getAvailableOffersUseCaseProvider = getAvailableOffersUseCaseProvider;
  }

  @Override
  public GetAvailableSeasonalOffersUseCase get() {
    // Nothing is cached, so two calls resolve the inner use case twice and call the module twice.
    return provideGetAvailableSeasonalOffersUseCase$app_tpRelease(module, getAvailableOffersUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetAvailableSeasonalOffersUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<GetAvailableOffersUseCase> getAvailableOffersUseCaseProvider) {
    return new DomainModule_ProvideGetAvailableSeasonalOffersUseCase$app_tpReleaseFactory(module, getAvailableOffersUseCaseProvider);
  }

  /**
   * Takes an existing offers use case directly; throws NullPointerException if the module returns
   * null.
   */
  public static GetAvailableSeasonalOffersUseCase provideGetAvailableSeasonalOffersUseCase$app_tpRelease(
      DomainModule instance,
      GetAvailableOffersUseCase getAvailableOffersUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAvailableSeasonalOffersUseCase$app_tpRelease(getAvailableOffersUseCase));
  }
}
