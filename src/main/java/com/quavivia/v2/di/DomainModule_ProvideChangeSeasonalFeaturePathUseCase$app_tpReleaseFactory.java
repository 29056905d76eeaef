/*
 * Creates a ChangeSeasonalFeaturePathUseCase from a ServiceCatalogRepositoryImpl via DomainModule.
 * The repository Provider is stored at construction. It is resolved on each get, and the resulting
 * repository is passed to the static helper. The helper calls the module method and rejects null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ServiceCatalogRepositoryImpl;
import com.quavivia.v2.domain.catalog.usecase.ChangeSeasonalFeaturePathUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideChangeSeasonalFeaturePathUseCase$app_tpReleaseFactory implements Factory<ChangeSeasonalFeaturePathUseCase> {
  private final DomainModule module;

  /**
   * Concrete repository class, so the binding must provide exactly this type for the factory to be
   * satisfied.
   */
  private final Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider;

  public DomainModule_ProvideChangeSeasonalFeaturePathUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider) {
    this.module = module;
    this.serviceCatalogRepositoryImplProvider = serviceCatalogRepositoryImplProvider;
  }

  @Override
  public ChangeSeasonalFeaturePathUseCase get() {
    // Each call asks the Provider again and re-runs the module method, so sharing depends on their
    // scoping.
    return provideChangeSeasonalFeaturePathUseCase$app_tpRelease(module, serviceCatalogRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideChangeSeasonalFeaturePathUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider) {
    return new DomainModule_ProvideChangeSeasonalFeaturePathUseCase$app_tpReleaseFactory(module, serviceCatalogRepositoryImplProvider);
  }

  public static ChangeSeasonalFeaturePathUseCase provideChangeSeasonalFeaturePathUseCase$app_tpRelease(
      DomainModule instance, ServiceCatalogRepositoryImpl serviceCatalogRepositoryImpl) {
    // Throws NullPointerException when the module method returns null, stopping a null use case
    // from reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeSeasonalFeaturePathUseCase$app_tpRelease(serviceCatalogRepositoryImpl));
  }
}
