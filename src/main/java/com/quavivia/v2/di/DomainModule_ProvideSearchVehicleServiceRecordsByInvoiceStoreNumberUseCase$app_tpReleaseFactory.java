/*
 * Supplies a SearchVehicleServiceRecordsByInvoiceStoreNumberUseCase by fetching a
 * RefreshAuthStatusUseCase and an AccountRepositoryImpl from their providers and passing them to
 * DomainModule. It uses the same two dependency types and order as the reschedule factory, but
 * builds a different use case through a different module method. The static provide method lets a
 * caller that already has both objects build the use case without providers.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase;
import com.quavivia.v2.domain.account.usecase.SearchVehicleServiceRecordsByInvoiceStoreNumberUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSearchVehicleServiceRecordsByInvoiceStoreNumberUseCase$app_tpReleaseFactory implements Factory<SearchVehicleServiceRecordsByInvoiceStoreNumberUseCase> {
  private final DomainModule module;

  /**
   * Resolved first in get(), ahead of the account repository, because Java evaluates call
   * arguments left to right.
   */
  private final Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideSearchVehicleServiceRecordsByInvoiceStoreNumberUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    // The constructor only assigns fields. Null arguments are accepted here and fail later in
    // get() with a NullPointerException.
    this.module = module;
    this.refreshAuthStatusUseCaseProvider = refreshAuthStatusUseCaseProvider;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public SearchVehicleServiceRecordsByInvoiceStoreNumberUseCase get() {
    // Each call asks both providers again and reruns the module method. Any sharing of the
    // resulting use case is up to those providers and the module.
    return provideSearchVehicleServiceRecordsByInvoiceStoreNumberUseCase$app_tpRelease(module, refreshAuthStatusUseCaseProvider.get(), accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideSearchVehicleServiceRecordsByInvoiceStoreNumberUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideSearchVehicleServiceRecordsByInvoiceStoreNumberUseCase$app_tpReleaseFactory(module, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider);
  }

  public static SearchVehicleServiceRecordsByInvoiceStoreNumberUseCase provideSearchVehicleServiceRecordsByInvoiceStoreNumberUseCase$app_tpRelease(
      DomainModule instance, RefreshAuthStatusUseCase refreshAuthStatusUseCase,
      AccountRepositoryImpl accountRepositoryImpl) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException, so a
    // successful call always returns a non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchVehicleServiceRecordsByInvoiceStoreNumberUseCase$app_tpRelease(refreshAuthStatusUseCase, accountRepositoryImpl));
  }
}
