/*
 * Supplies GetMyGarageBannerUseCase by giving a ServiceCatalogRepositoryImpl to DomainModule. The
 * factory keeps the module and a provider of that repository. It resolves the repository on every
 * get() call and passes it through the static provide method, which turns a null use case from the
 * module into a NullPointerException.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ServiceCatalogRepositoryImpl;
import com.quavivia.v2.domain.catalog.usecase.GetMyGarageBannerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetMyGarageBannerUseCase$app_tpReleaseFactory implements Factory<GetMyGarageBannerUseCase> {
  private final DomainModule module;

  private final Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider;

  public DomainModule_ProvideGetMyGarageBannerUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider) {
    this.module = module;
    this.serviceCatalogRepositoryImplProvider = serviceCatalogRepositoryImplProvider;
  }

  @Override
  public GetMyGarageBannerUseCase get() {
    // Each call resolves the repository again and builds through the module again; this class
    // holds no earlier result.
    return provideGetMyGarageBannerUseCase$app_tpRelease(module, serviceCatalogRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetMyGarageBannerUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider) {
    // Does no checks; a null module only fails later, when get() calls into it.
    return new DomainModule_ProvideGetMyGarageBannerUseCase$app_tpReleaseFactory(module, serviceCatalogRepositoryImplProvider);
  }

  public static GetMyGarageBannerUseCase provideGetMyGarageBannerUseCase$app_tpRelease(
      DomainModule instance, ServiceCatalogRepositoryImpl serviceCatalogRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetMyGarageBannerUseCase$app_tpRelease(serviceCatalogRepositoryImpl));
  }
}
