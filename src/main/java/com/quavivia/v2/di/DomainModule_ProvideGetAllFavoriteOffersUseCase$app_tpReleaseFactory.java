/*
 * Produces GetAllFavoriteOffersUseCase objects from a DomainModule plus providers for the offer
 * repository and the service catalog repository. The constructor and create() only record these
 * three references. Each get() resolves both repositories, with the offer repository first, and
 * passes them to the module through the static helper, which turns a null result into an
 * exception.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.OfferRepositoryImpl;
import com.quavivia.v2.data.repository.ServiceCatalogRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetAllFavoriteOffersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetAllFavoriteOffersUseCase$app_tpReleaseFactory implements Factory<GetAllFavoriteOffersUseCase> {
  private final DomainModule module;

  private final Provider<OfferRepositoryImpl> offerRepositoryImplProvider;

  /**
   * Resolved lazily inside get(), so the catalog repository is not requested until a use case is
   * actually needed.
   */
  private final Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider;

  public DomainModule_ProvideGetAllFavoriteOffersUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<OfferRepositoryImpl> offerRepositoryImplProvider,
      Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider) {
    this.module = module;
    this.offerRepositoryImplProvider = offerRepositoryImplProvider;
    this.serviceCatalogRepositoryImplProvider = serviceCatalogRepositoryImplProvider;
  }

  @Override
  public GetAllFavoriteOffersUseCase get() {
    // Arguments are evaluated left to right, so the offer repository is requested before the
    // catalog repository. Repeated calls repeat both lookups, because nothing is cached.
    return provideGetAllFavoriteOffersUseCase$app_tpRelease(module, offerRepositoryImplProvider.get(), serviceCatalogRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetAllFavoriteOffersUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<OfferRepositoryImpl> offerRepositoryImplProvider,
      Provider<ServiceCatalogRepositoryImpl> serviceCatalogRepositoryImplProvider) {
    return new DomainModule_ProvideGetAllFavoriteOffersUseCase$app_tpReleaseFactory(module, offerRepositoryImplProvider, serviceCatalogRepositoryImplProvider);
  }

  /**
   * Lets a caller pass both repositories directly; throws NullPointerException if the module
   * returns null.
   */
  public static GetAllFavoriteOffersUseCase provideGetAllFavoriteOffersUseCase$app_tpRelease(
      DomainModule instance, OfferRepositoryImpl offerRepositoryImpl,
      ServiceCatalogRepositoryImpl serviceCatalogRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllFavoriteOffersUseCase$app_tpRelease(offerRepositoryImpl, serviceCatalogRepositoryImpl));
  }
}
