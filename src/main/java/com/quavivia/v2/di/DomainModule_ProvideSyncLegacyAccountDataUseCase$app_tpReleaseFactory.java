/*
 * Supplies SyncLegacyAccountDataUseCase instances built by DomainModule from an
 * AccountRepositoryImpl. The factory stores the module and a repository provider. get() resolves
 * the repository from that provider each time and calls the static provide method, which returns
 * the module's result only after checking that it is not null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.SyncLegacyAccountDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSyncLegacyAccountDataUseCase$app_tpReleaseFactory implements Factory<SyncLegacyAccountDataUseCase> {
  private final DomainModule module;

  /**
   * Read only inside get(), so building the factory does not yet look up or create a repository.
   */
  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideSyncLegacyAccountDataUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public SyncLegacyAccountDataUseCase get() {
    return provideSyncLegacyAccountDataUseCase$app_tpRelease(module, accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideSyncLegacyAccountDataUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideSyncLegacyAccountDataUseCase$app_tpReleaseFactory(module, accountRepositoryImplProvider);
  }

  public static SyncLegacyAccountDataUseCase provideSyncLegacyAccountDataUseCase$app_tpRelease(
      DomainModule instance, AccountRepositoryImpl accountRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncLegacyAccountDataUseCase$app_tpRelease(accountRepositoryImpl));
  }
}
