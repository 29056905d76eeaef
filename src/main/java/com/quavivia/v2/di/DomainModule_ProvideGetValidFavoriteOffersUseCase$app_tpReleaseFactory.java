/*
 * Builds GetValidFavoriteOffersUseCase objects for Dagger by passing a GetAllFavoriteOffersUseCase
 * to the DomainModule method that constructs it. The dependency is another use case, so it comes
 * from its own Dagger binding. create() stores the provider, and get() resolves it and sends it
 * through the static method.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.domain.account.usecase.GetAllFavoriteOffersUseCase;
import com.quavivia.v2.domain.account.usecase.GetValidFavoriteOffersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetValidFavoriteOffersUseCase$app_tpReleaseFactory implements Factory<GetValidFavoriteOffersUseCase> {
  private final DomainModule module;

  private final Provider<GetAllFavoriteOffersUseCase> getAllFavoriteOffersUseCaseProvider;

  public DomainModule_ProvideGetValidFavoriteOffersUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<GetAllFavoriteOffersUseCase> getAllFavoriteOffersUseCaseProvider) {
    this.module = module;
    this.getAllFavoriteOffersUseCaseProvider = getAllFavoriteOffersUseCaseProvider;
  }

  /**
   * The inner use case is fetched again on each call and nothing is stored, so whether two results
   * share it depends on that provider's scope.
   */
  @Override
  public GetValidFavoriteOffersUseCase get() {
    return provideGetValidFavoriteOffersUseCase$app_tpRelease(module, getAllFavoriteOffersUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetValidFavoriteOffersUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<GetAllFavoriteOffersUseCase> getAllFavoriteOffersUseCaseProvider) {
    return new DomainModule_ProvideGetValidFavoriteOffersUseCase$app_tpReleaseFactory(module, getAllFavoriteOffersUseCaseProvider);
  }

  public static GetValidFavoriteOffersUseCase provideGetValidFavoriteOffersUseCase$app_tpRelease(
      DomainModule instance, GetAllFavoriteOffersUseCase getAllFavoriteOffersUseCase) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetValidFavoriteOffersUseCase$app_tpRelease(getAllFavoriteOffersUseCase));
  }
}
