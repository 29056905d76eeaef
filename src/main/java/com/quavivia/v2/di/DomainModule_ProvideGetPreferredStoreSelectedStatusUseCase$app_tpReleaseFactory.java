/*
 * Hands Dagger a GetPreferredStoreSelectedStatusUseCase that the DomainModule builds from a
 * StoreRepositoryImpl. The constructor or create stores the module and the repository provider.
 * Each get() fetches a repository from that provider and routes it through the static provide
 * method, which calls the module and rejects a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreSelectedStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetPreferredStoreSelectedStatusUseCase$app_tpReleaseFactory implements Factory<GetPreferredStoreSelectedStatusUseCase> {
  private final DomainModule module;

  /**
   * Queried on every get(). How many repository instances exist depends on how this provider was
   * built, not on this factory.
   */
  private final Provider<StoreRepositoryImpl> storesRepositoryImplProvider;

  public DomainModule_ProvideGetPreferredStoreSelectedStatusUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider) {
    this.module = module;
    this.storesRepositoryImplProvider = storesRepositoryImplProvider;
  }

  @Override
  public GetPreferredStoreSelectedStatusUseCase get() {
    // The module's provide method runs again on each call here, so repeated get() calls do not
    // reuse an earlier use case from this factory.
    return provideGetPreferredStoreSelectedStatusUseCase$app_tpRelease(module, storesRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetPreferredStoreSelectedStatusUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider) {
    return new DomainModule_ProvideGetPreferredStoreSelectedStatusUseCase$app_tpReleaseFactory(module, storesRepositoryImplProvider);
  }

  public static GetPreferredStoreSelectedStatusUseCase provideGetPreferredStoreSelectedStatusUseCase$app_tpRelease(
      DomainModule instance, StoreRepositoryImpl storesRepositoryImpl) {
    // A null from the module causes checkNotNullFromProvides to throw NullPointerException instead
    // of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPreferredStoreSelectedStatusUseCase$app_tpRelease(storesRepositoryImpl));
  }
}
