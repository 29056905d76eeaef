/*
 * Supplies GetServiceCatalogUseCase instances to Dagger by having the DomainModule build one from
 * a ServiceCatalogRepositoryImpl. Construction, directly or through create, captures the module
 * and the repository provider. Each get() pulls a repository and calls the static provide method,
 * which invokes the module and throws on null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ServiceCatalogRepositoryImpl;
import com.quavivia.v2.domain.catalog.usecase.GetServiceCatalogUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetServiceCatalogUseCase$app_tpReleaseFactory implements Factory<GetServiceCatalogUseCase> {
  private final DomainModule module;

  /**
   * Asked for a repository on every get(). Sharing across calls depends on how the provider was
   * built.
   */
  private final Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider;

  public DomainModule_ProvideGetServiceCatalogUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider) {
    this.module = module;
    this.serviceCatalogRepositoryImplProvider = serviceCatalogRepositoryImplProvider;
  }

  @Override
  public GetServiceCatalogUseCase get() {
    // The module method runs on each call, so this factory returns no cached instance.
    return provideGetServiceCatalogUseCase$app_tpRelease(module, serviceCatalogRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetServiceCatalogUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider) {
    return new DomainModule_ProvideGetServiceCatalogUseCase$app_tpReleaseFactory(module, serviceCatalogRepositoryImplProvider);
  }

  public static GetServiceCatalogUseCase provideGetServiceCatalogUseCase$app_tpRelease(
      DomainModule instance, ServiceCatalogRepositoryImpl serviceCatalogRepositoryImpl) {
    // checkNotNullFromProvides lets a non-null use case through and throws NullPointerException
    // for null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetServiceCatalogUseCase$app_tpRelease(serviceCatalogRepositoryImpl));
  }
}
