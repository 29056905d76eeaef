/*
 * Makes GetMatchedTireQuoteInfoUseCase available for injection by passing a
 * TireShoppingRepositoryImpl to DomainModule. The constructor only stores the module and the
 * repository provider. The repository is fetched, and the module called, each time get() runs.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.TireShoppingRepositoryImpl;
import com.quavivia.v2.domain.tireshopping.usecase.GetMatchedTireQuoteInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetMatchedTireQuoteInfoUseCase$app_tpReleaseFactory implements Factory<GetMatchedTireQuoteInfoUseCase> {
  private final DomainModule module;

  private final Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider;

  public DomainModule_ProvideGetMatchedTireQuoteInfoUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    this.module = module;
    this.tireShoppingRepositoryImplProvider = tireShoppingRepositoryImplProvider;
  }

  @Override
  public GetMatchedTireQuoteInfoUseCase get() {
    // The provider is read before the module is invoked, because the module method takes the
    // repository as its argument.
    return provideGetMatchedTireQuoteInfoUseCase$app_tpRelease(module, tireShoppingRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetMatchedTireQuoteInfoUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<TireShoppingRepositoryImpl> tireShoppingRepositoryImplProvider) {
    return new DomainModule_ProvideGetMatchedTireQuoteInfoUseCase$app_tpReleaseFactory(module, tireShoppingRepositoryImplProvider);
  }

  public static GetMatchedTireQuoteInfoUseCase provideGetMatchedTireQuoteInfoUseCase$app_tpRelease(
      DomainModule instance, TireShoppingRepositoryImpl tireShoppingRepositoryImpl) {
    // If the module returns null, Dagger's check throws a NullPointerException here rather than
    // handing null to whoever asked for the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMatchedTireQuoteInfoUseCase$app_tpRelease(tireShoppingRepositoryImpl));
  }
}
