/*
 * Hands Dagger a GetSeasonalFeaturePathUseCase created by the DomainModule from a
 * ServiceCatalogRepositoryImpl. The constructor or create stores the module and the catalog
 * repository provider. Each get() obtains a repository and passes it through the static provide
 * method, which delegates to the module and rejects null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ServiceCatalogRepositoryImpl;
import com.quavivia.v2.domain.catalog.usecase.GetSeasonalFeaturePathUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetSeasonalFeaturePathUseCase$app_tpReleaseFactory implements Factory<GetSeasonalFeaturePathUseCase> {
  private final DomainModule module;

  /**
   * One catalog repository is requested from this provider each time get() runs. Whether it is the
   * same object every time is set by the provider, not by this factory.
   */
  private final Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider;

  public DomainModule_ProvideGetSeasonalFeaturePathUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider) {
    this.module = module;
    this.serviceCatalogRepositoryImplProvider = serviceCatalogRepositoryImplProvider;
  }

  @Override
  public GetSeasonalFeaturePathUseCase get() {
    // Each call goes through the module again, so nothing is reused from an earlier call.
    return provideGetSeasonalFeaturePathUseCase$app_tpRelease(module, serviceCatalogRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetSeasonalFeaturePathUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider) {
    return new DomainModule_ProvideGetSeasonalFeaturePathUseCase$app_tpReleaseFactory(module, serviceCatalogRepositoryImplProvider);
  }

  public static GetSeasonalFeaturePathUseCase provideGetSeasonalFeaturePathUseCase$app_tpRelease(
      DomainModule instance, ServiceCatalogRepositoryImpl serviceCatalogRepositoryImpl) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSeasonalFeaturePathUseCase$app_tpRelease(serviceCatalogRepositoryImpl));
  }
}
