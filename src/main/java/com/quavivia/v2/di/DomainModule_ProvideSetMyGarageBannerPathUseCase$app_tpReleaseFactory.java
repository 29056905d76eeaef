/*
 * Supplies SetMyGarageBannerPathUseCase instances by handing a ServiceCatalogRepositoryImpl to
 * DomainModule. get() takes the repository from repositoryProvider on every call and defers to the
 * static provide method, which wraps the module call in a null check.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ServiceCatalogRepositoryImpl;
import com.quavivia.v2.domain.catalog.usecase.SetMyGarageBannerPathUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSetMyGarageBannerPathUseCase$app_tpReleaseFactory implements Factory<SetMyGarageBannerPathUseCase> {
  private final DomainModule module;

  /**
   * Holds a provider rather than a repository, so the repository is resolved at each get() and not
   * when the factory is built.
   */
  private final Provider<ServiceCatalogRepositoryImpl> repositoryProvider;

  public DomainModule_ProvideSetMyGarageBannerPathUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<ServiceCatalogRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetMyGarageBannerPathUseCase get() {
    return provideSetMyGarageBannerPathUseCase$app_tpRelease(module, repositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, as a static entry point.
   */
  public static DomainModule_ProvideSetMyGarageBannerPathUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<ServiceCatalogRepositoryImpl> repositoryProvider) {
    return new DomainModule_ProvideSetMyGarageBannerPathUseCase$app_tpReleaseFactory(module, repositoryProvider);
  }

  public static SetMyGarageBannerPathUseCase provideSetMyGarageBannerPathUseCase$app_tpRelease(
      DomainModule instance, ServiceCatalogRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetMyGarageBannerPathUseCase$app_tpRelease(repository));
  }
}
