/*
 * Supplies GetExpiredFavoriteOffersUseCase by feeding a GetAllFavoriteOffersUseCase into
 * DomainModule, so this use case is built on another use case rather than on a repository. Each
 * get() asks the inner provider for that use case first and then calls the module. The order
 * matters because the module method needs the argument already made.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.domain.account.usecase.GetAllFavoriteOffersUseCase;
import com.quavivia.v2.domain.account.usecase.GetExpiredFavoriteOffersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetExpiredFavoriteOffersUseCase$app_tpReleaseFactory implements Factory<GetExpiredFavoriteOffersUseCase> {
  private final DomainModule module;

  /**
   * Whatever this provider returns on each get() is passed straight to the module; this class adds
   * no scoping of its own.
   */
  private final Provider<GetAllFavoriteOffersUseCase> getAllFavoriteOffersUseCaseProvider;

  public DomainModule_ProvideGetExpiredFavoriteOffersUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<GetAllFavoriteOffersUseCase> getAllFavoriteOffersUseCaseProvider) {
    this.module = module;
    this.getAllFavoriteOffersUseCaseProvider = getAllFavoriteOffersUseCaseProvider;
  }

  @Override
  public GetExpiredFavoriteOffersUseCase get() {
    return provideGetExpiredFavoriteOffersUseCase$app_tpRelease(module, getAllFavoriteOffersUseCaseProvider.get());
  }

  public static DomainModule_ProvideGetExpiredFavoriteOffersUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<GetAllFavoriteOffersUseCase> getAllFavoriteOffersUseCaseProvider) {
    return new DomainModule_ProvideGetExpiredFavoriteOffersUseCase$app_tpReleaseFactory(module, getAllFavoriteOffersUseCaseProvider);
  }

  public static GetExpiredFavoriteOffersUseCase provideGetExpiredFavoriteOffersUseCase$app_tpRelease(
      DomainModule instance, GetAllFavoriteOffersUseCase getAllFavoriteOffersUseCase) {
    // A null from the module ends here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetExpiredFavoriteOffersUseCase$app_tpRelease(getAllFavoriteOffersUseCase));
  }
}
