/*
 * Builds a RemoveExpiredOffersFromFavoritesUseCase each time one is requested. It pulls a
 * GetExpiredFavoriteOffersUseCase and a RemoveOffersFromFavoritesUseCase from their providers and
 * passes both to the matching DomainModule method. The module and both providers are fixed at
 * construction. get() routes through the static provide method, which also serves callers that
 * already hold both dependencies and want to skip the providers.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.domain.account.usecase.GetExpiredFavoriteOffersUseCase;
import com.quavivia.v2.domain.account.usecase.RemoveExpiredOffersFromFavoritesUseCase;
import com.quavivia.v2.domain.account.usecase.RemoveOffersFromFavoritesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoveExpiredOffersFromFavoritesUseCase$app_tpReleaseFactory implements Factory<RemoveExpiredOffersFromFavoritesUseCase> {
  private final DomainModule module;

  private final Provider<GetExpiredFavoriteOffersUseCase> getExpiredFavoriteOffersUseCaseProvider;

  private final Provider<RemoveOffersFromFavoritesUseCase> removeOffersFromFavoritesUseCaseProvider;

  public DomainModule_ProvideRemoveExpiredOffersFromFavoritesUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<GetExpiredFavoriteOffersUseCase> getExpiredFavoriteOffersUseCaseProvider,
      Provider<RemoveOffersFromFavoritesUseCase> removeOffersFromFavoritesUseCaseProvider) {
    // Arguments are stored without null checks, so a null module or provider is accepted here and
    // only shows up as a NullPointerException the first time get() dereferences it.
    this.module = module;
    this.getExpiredFavoriteOffersUseCaseProvider = getExpiredFavoriteOffersUseCaseProvider;
    this.removeOffersFromFavoritesUseCaseProvider = removeOffersFromFavoritesUseCaseProvider;
  }

  @Override
  public RemoveExpiredOffersFromFavoritesUseCase get() {
    // Both providers are asked again on every call, the expired-offers one first because Java
    // evaluates arguments left to right. No result is cached in this factory.
    return provideRemoveExpiredOffersFromFavoritesUseCase$app_tpRelease(module, getExpiredFavoriteOffersUseCaseProvider.get(), removeOffersFromFavoritesUseCaseProvider.get());
  }

  public static DomainModule_ProvideRemoveExpiredOffersFromFavoritesUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<GetExpiredFavoriteOffersUseCase> getExpiredFavoriteOffersUseCaseProvider,
      Provider<RemoveOffersFromFavoritesUseCase> removeOffersFromFavoritesUseCaseProvider) {
    return new DomainModule_ProvideRemoveExpiredOffersFromFavoritesUseCase$app_tpReleaseFactory(module, getExpiredFavoriteOffersUseCaseProvider, removeOffersFromFavoritesUseCaseProvider);
  }

  public static RemoveExpiredOffersFromFavoritesUseCase provideRemoveExpiredOffersFromFavoritesUseCase$app_tpRelease(
      DomainModule instance,
      GetExpiredFavoriteOffersUseCase getExpiredFavoriteOffersUseCase,
      RemoveOffersFromFavoritesUseCase removeOffersFromFavoritesUseCase) {
    // checkNotNullFromProvides passes the module's result through unchanged but throws a
    // NullPointerException if the module method returned null, so this never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveExpiredOffersFromFavoritesUseCase$app_tpRelease(getExpiredFavoriteOffersUseCase, removeOffersFromFavoritesUseCase));
  }
}
