/*
 * Supplies UpdateVehicleServiceRecordsUseCase by passing an AccountRepositoryImpl and a
 * BackupMyInfoUseCase to DomainModule. This type is separate from the one built by the singular
 * UpdateVehicleServiceRecordUseCase factory. get() queries the two providers and hands their
 * values to the static provide method. That method invokes the module and lets only a non-null use
 * case through. create() and the constructor build identical factories.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.UpdateVehicleServiceRecordsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideUpdateVehicleServiceRecordsUseCase$app_tpReleaseFactory implements Factory<UpdateVehicleServiceRecordsUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  private final Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider;

  public DomainModule_ProvideUpdateVehicleServiceRecordsUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.backupMyInfoUseCaseProvider = backupMyInfoUseCaseProvider;
  }

  @Override
  public UpdateVehicleServiceRecordsUseCase get() {
    // The argument order must match the module method's parameters: repository first, backup use
    // case second, or the call will not compile.
    return provideUpdateVehicleServiceRecordsUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), backupMyInfoUseCaseProvider.get());
  }

  public static DomainModule_ProvideUpdateVehicleServiceRecordsUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    return new DomainModule_ProvideUpdateVehicleServiceRecordsUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
  }

  /**
   * Being static, the module call and null check can be reused with arguments that did not come
   * from providers.
   */
  public static UpdateVehicleServiceRecordsUseCase provideUpdateVehicleServiceRecordsUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl,
      BackupMyInfoUseCase backupMyInfoUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateVehicleServiceRecordsUseCase$app_tpRelease(accountRepositoryImpl, backupMyInfoUseCase));
  }
}
