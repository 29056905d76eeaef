/*
 * Creates UpdateVehicleServiceRecordUseCase for Dagger from the same pair of inputs used by the
 * mileage and profile factories: an AccountRepositoryImpl and a BackupMyInfoUseCase. get() draws
 * both from their providers and sends them through the static provide method into DomainModule,
 * whose result must be non-null. The fields are final and set once in the constructor.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.UpdateVehicleServiceRecordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideUpdateVehicleServiceRecordUseCase$app_tpReleaseFactory implements Factory<UpdateVehicleServiceRecordUseCase> {
  private final DomainModule module;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  private final Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider;

  public DomainModule_ProvideUpdateVehicleServiceRecordUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.backupMyInfoUseCaseProvider = backupMyInfoUseCaseProvider;
  }

  @Override
  public UpdateVehicleServiceRecordUseCase get() {
    // The module receives whatever the providers return at this moment; this class keeps no
    // instance of its own.
    return provideUpdateVehicleServiceRecordUseCase$app_tpRelease(module, accountRepositoryImplProvider.get(), backupMyInfoUseCaseProvider.get());
  }

  public static DomainModule_ProvideUpdateVehicleServiceRecordUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    return new DomainModule_ProvideUpdateVehicleServiceRecordUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider, backupMyInfoUseCaseProvider);
  }

  public static UpdateVehicleServiceRecordUseCase provideUpdateVehicleServiceRecordUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl,
      BackupMyInfoUseCase backupMyInfoUseCase) {
    // Fails with NullPointerException when the module method returns null, so a module that yields
    // nothing is caught at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateVehicleServiceRecordUseCase$app_tpRelease(accountRepositoryImpl, backupMyInfoUseCase));
  }
}
