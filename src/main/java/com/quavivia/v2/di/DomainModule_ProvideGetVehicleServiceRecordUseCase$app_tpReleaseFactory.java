/*
 * Builds GetVehicleServiceRecordUseCase objects for Dagger from an AccountRepositoryImpl rather
 * than the vehicle repository, passed to the matching DomainModule method. The module and provider
 * are fixed at construction. get() resolves the account repository on each call and sends it
 * through the static method, which calls the module and checks the result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetVehicleServiceRecordUseCase$app_tpReleaseFactory implements Factory<GetVehicleServiceRecordUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideGetVehicleServiceRecordUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  /**
   * Nothing is cached: the provider is asked again and the module called again on each call.
   */
  @Override
  public GetVehicleServiceRecordUseCase get() {
    return provideGetVehicleServiceRecordUseCase$app_tpRelease(module, accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetVehicleServiceRecordUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideGetVehicleServiceRecordUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider);
  }

  public static GetVehicleServiceRecordUseCase provideGetVehicleServiceRecordUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl) {
    // Throws a NullPointerException if the module method returns null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVehicleServiceRecordUseCase$app_tpRelease(accountRepositoryImpl));
  }
}
