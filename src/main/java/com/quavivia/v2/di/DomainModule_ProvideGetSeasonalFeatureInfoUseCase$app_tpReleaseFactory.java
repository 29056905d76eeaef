/*
 * Produces GetSeasonalFeatureInfoUseCase instances for Dagger by passing a
 * ServiceCatalogRepositoryImpl to the DomainModule. The module and the catalog repository provider
 * are fixed when the factory is built, either directly or through create. Each get() draws a
 * repository and sends it, with the module, to the static provide method, which calls the module
 * and throws on a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ServiceCatalogRepositoryImpl;
import com.quavivia.v2.domain.catalog.usecase.GetSeasonalFeatureInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetSeasonalFeatureInfoUseCase$app_tpReleaseFactory implements Factory<GetSeasonalFeatureInfoUseCase> {
  private final DomainModule module;

  /**
   * Queried once per get(). Its scoping decides whether the catalog repository is shared with
   * other catalog use cases.
   */
  private final Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider;

  public DomainModule_ProvideGetSeasonalFeatureInfoUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider) {
    this.module = module;
    this.serviceCatalogRepositoryImplProvider = serviceCatalogRepositoryImplProvider;
  }

  @Override
  public GetSeasonalFeatureInfoUseCase get() {
    // No result is cached, so each call builds the use case again through the module.
    return provideGetSeasonalFeatureInfoUseCase$app_tpRelease(module, serviceCatalogRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetSeasonalFeatureInfoUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider) {
    return new DomainModule_ProvideGetSeasonalFeatureInfoUseCase$app_tpReleaseFactory(module, serviceCatalogRepositoryImplProvider);
  }

  public static GetSeasonalFeatureInfoUseCase provideGetSeasonalFeatureInfoUseCase$app_tpRelease(
      DomainModule instance, ServiceCatalogRepositoryImpl serviceCatalogRepositoryImpl) {
    // Returns the module's use case unchanged when it is non-null; otherwise
    // checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSeasonalFeatureInfoUseCase$app_tpRelease(serviceCatalogRepositoryImpl));
  }
}
