/*
 * Builds SearchVehicleServiceRecordsByPhoneNumberUseCase objects for injection by delegating to
 * DomainModule. The constructor or create stores the module and two providers. Each get() call
 * resolves a RefreshAuthStatusUseCase and then an AccountRepositoryImpl from those providers, and
 * hands both to the static provide method. That method calls the module and rejects a null result.
 * Callers that already hold both dependencies can call the static method directly and skip the
 * providers.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase;
import com.quavivia.v2.domain.account.usecase.SearchVehicleServiceRecordsByPhoneNumberUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSearchVehicleServiceRecordsByPhoneNumberUseCase$app_tpReleaseFactory implements Factory<SearchVehicleServiceRecordsByPhoneNumberUseCase> {
  private final DomainModule module;

  private final Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideSearchVehicleServiceRecordsByPhoneNumberUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.refreshAuthStatusUseCaseProvider = refreshAuthStatusUseCaseProvider;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  /**
   * Nothing is resolved ahead of time: both providers are asked on every get(), left to right. So
   * the refresh provider runs before the repository provider, and an exception from either stops
   * the call before the module is reached.
   */
  @Override
  public SearchVehicleServiceRecordsByPhoneNumberUseCase get() {
    return provideSearchVehicleServiceRecordsByPhoneNumberUseCase$app_tpRelease(module, refreshAuthStatusUseCaseProvider.get(), accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideSearchVehicleServiceRecordsByPhoneNumberUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideSearchVehicleServiceRecordsByPhoneNumberUseCase$app_tpReleaseFactory(module, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider);
  }

  public static SearchVehicleServiceRecordsByPhoneNumberUseCase provideSearchVehicleServiceRecordsByPhoneNumberUseCase$app_tpRelease(
      DomainModule instance, RefreshAuthStatusUseCase refreshAuthStatusUseCase,
      AccountRepositoryImpl accountRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchVehicleServiceRecordsByPhoneNumberUseCase$app_tpRelease(refreshAuthStatusUseCase, accountRepositoryImpl));
  }
}
