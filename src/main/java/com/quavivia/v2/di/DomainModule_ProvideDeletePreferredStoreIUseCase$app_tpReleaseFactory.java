/*
 * Supplies a DeletePreferredStoreUseCase from a StoreRepositoryImpl and a BackupMyInfoUseCase,
 * with DomainModule doing the construction. get() resolves both providers in order and passes
 * their values through the static provide method, whose null check guards the module's result.
 * Because one dependency is another use case, resolving it may start further construction on each
 * call.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.DeletePreferredStoreUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideDeletePreferredStoreIUseCase$app_tpReleaseFactory implements Factory<DeletePreferredStoreUseCase> {
  private final DomainModule module;

  /**
   * Provider of the store repository; it is resolved first in get().
   */
  private final Provider<StoreRepositoryImpl> storesRepositoryImplProvider;

  /**
   * Another use case injected as a dependency, resolved after the repository.
   */
  private final Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider;

  /**
   * Only stores its arguments; no provider is called until get().
   */
  public DomainModule_ProvideDeletePreferredStoreIUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    this.module = module;
    this.storesRepositoryImplProvider = storesRepositoryImplProvider;
    this.backupMyInfoUseCaseProvider = backupMyInfoUseCaseProvider;
  }

  @Override
  public DeletePreferredStoreUseCase get() {
    // Argument order matches the module method: repository, then backup use case.
    return provideDeletePreferredStoreIUseCase$app_tpRelease(module, storesRepositoryImplProvider.get(), backupMyInfoUseCaseProvider.get());
  }

  /**
   * Static shortcut to the constructor with the same parameter order.
   */
  public static DomainModule_ProvideDeletePreferredStoreIUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider,
      Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider) {
    return new DomainModule_ProvideDeletePreferredStoreIUseCase$app_tpReleaseFactory(module, storesRepositoryImplProvider, backupMyInfoUseCaseProvider);
  }

  public static DeletePreferredStoreUseCase provideDeletePreferredStoreIUseCase$app_tpRelease(
      DomainModule module, StoreRepositoryImpl storesRepositoryImpl,
      BackupMyInfoUseCase backupMyInfoUseCase) {
    // NullPointerException is thrown here if the module yields null, keeping null out of the
    // graph.
    return Preconditions.checkNotNullFromProvides(module.provideDeletePreferredStoreIUseCase$app_tpRelease(storesRepositoryImpl, backupMyInfoUseCase));
  }
}
