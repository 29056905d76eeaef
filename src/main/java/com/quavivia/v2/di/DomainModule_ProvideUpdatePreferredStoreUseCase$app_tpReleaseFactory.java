/*
 * Supplies UpdatePreferredStoreUseCase to Dagger by handing a store repository and a
 * BackupMyInfoUseCase to DomainModule's matching provides method. The constructor or create()
 * captures the module and two providers. get() pulls one value from each provider and passes them,
 * with the module, to the static provide method. That method calls the module and rejects a null
 * result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.UpdatePreferredStoreUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideUpdatePreferredStoreUseCase$app_tpReleaseFactory implements Factory<UpdatePreferredStoreUseCase> {
  private final DomainModule module;

  private final Provider<StoreRepositoryImpl> storesRepositoryImplProvider;

  private final Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider;

  public DomainModule_ProvideUpdatePreferredStoreUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    this.module = module;
    this.storesRepositoryImplProvider = storesRepositoryImplProvider;
    this.backupMyInfoUseCaseProvider = backupMyInfoUseCaseProvider;
  }

  @Override
  public UpdatePreferredStoreUseCase get() {
    // Nothing is cached here: each get() call asks both providers again, left to right, so whether
    // instances are shared depends on the providers passed in.
    return provideUpdatePreferredStoreUseCase$app_tpRelease(module, storesRepositoryImplProvider.get(), backupMyInfoUseCaseProvider.get());
  }

  public static DomainModule_ProvideUpdatePreferredStoreUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    return new DomainModule_ProvideUpdatePreferredStoreUseCase$app_tpReleaseFactory(module, storesRepositoryImplProvider, backupMyInfoUseCaseProvider);
  }

  public static UpdatePreferredStoreUseCase provideUpdatePreferredStoreUseCase$app_tpRelease(
      DomainModule instance, StoreRepositoryImpl storesRepositoryImpl,
      BackupMyInfoUseCase backupMyInfoUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePreferredStoreUseCase$app_tpRelease(storesRepositoryImpl, backupMyInfoUseCase));
  }
}
