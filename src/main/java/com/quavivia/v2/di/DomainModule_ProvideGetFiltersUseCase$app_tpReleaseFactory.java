/*
 * Produces a GetSortOptionsUseCase from a ReviewsSortOptionRepositoryImpl. get() fetches the
 * repository from the stored provider and hands it, with the DomainModule, to the static method
 * that calls the module and null-checks its result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ReviewsSortOptionRepositoryImpl;
import com.quavivia.v2.domain.reviews.use_case.GetSortOptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetFiltersUseCase$app_tpReleaseFactory implements Factory<GetSortOptionsUseCase> {
  private final DomainModule module;

  /**
   * Holds a provider of ReviewsSortOptionRepositoryImpl; it is read only inside get().
   */
  private final Provider<ReviewsSortOptionRepositoryImpl> getFiltersRepositoryImplProvider;

  public DomainModule_ProvideGetFiltersUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<ReviewsSortOptionRepositoryImpl> getFiltersRepositoryImplProvider) {
    this.module = module;
    this.getFiltersRepositoryImplProvider = getFiltersRepositoryImplProvider;
  }

  @Override
  public GetSortOptionsUseCase get() {
    return provideGetFiltersUseCase$app_tpRelease(module, getFiltersRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetFiltersUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<ReviewsSortOptionRepositoryImpl> getFiltersRepositoryImplProvider) {
    // Nothing is validated at creation; both arguments are stored as given.
    return new DomainModule_ProvideGetFiltersUseCase$app_tpReleaseFactory(module, getFiltersRepositoryImplProvider);
  }

  public static GetSortOptionsUseCase provideGetFiltersUseCase$app_tpRelease(DomainModule instance,
      ReviewsSortOptionRepositoryImpl getFiltersRepositoryImpl) {
    // The module method receives the sort option repository and must return a non-null
    // GetSortOptionsUseCase, or Dagger's check throws.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFiltersUseCase$app_tpRelease(getFiltersRepositoryImpl));
  }
}
