/*
 * Supplies GetVehicleServiceRecordsAvailabilityStatusUseCase instances by handing an
 * AccountRepositoryImpl to DomainModule. The constructor and create() only store the module and
 * the repository provider, so nothing is resolved at that point. Each get() asks the provider for
 * a repository and passes it to the static provide method. That method calls the module's matching
 * method and rejects a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetVehicleServiceRecordsAvailabilityStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetVehicleServiceRecordsAvailabilityStatusUseCase$app_tpReleaseFactory implements Factory<GetVehicleServiceRecordsAvailabilityStatusUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideGetVehicleServiceRecordsAvailabilityStatusUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public GetVehicleServiceRecordsAvailabilityStatusUseCase get() {
    // The repository provider is asked again on every call and nothing is cached here, so whether
    // instances are shared depends on that provider and on the module method.
    return provideGetVehicleServiceRecordsAvailabilityStatusUseCase$app_tpRelease(module, accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetVehicleServiceRecordsAvailabilityStatusUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideGetVehicleServiceRecordsAvailabilityStatusUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider);
  }

  public static GetVehicleServiceRecordsAvailabilityStatusUseCase provideGetVehicleServiceRecordsAvailabilityStatusUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
    // null, so callers never receive a null use case. Being static, this method can also be called
    // directly with a module and repository, without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVehicleServiceRecordsAvailabilityStatusUseCase$app_tpRelease(accountRepositoryImpl));
  }
}
