/*
 * Builds a RestoreMyInfoUseCase from four dependencies, the widest fan-in in this document: a
 * RefreshAuthStatusUseCase, an AccountRepositoryImpl, a CheckForNewDeclinedServicesUseCase and a
 * CheckForNewServiceRecordsUseCase. Each comes from its own provider and is handed to
 * DomainModule. The four providers are stored at construction and resolved, one after another, on
 * every get(). Three of the inputs are themselves use cases, so one request here can set off the
 * construction work of each of those providers as well.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.CheckForNewDeclinedServicesUseCase;
import com.quavivia.v2.domain.account.usecase.CheckForNewServiceRecordsUseCase;
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase;
import com.quavivia.v2.domain.account.usecase.RestoreMyInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRestoreMyInfoUseCase$app_tpReleaseFactory implements Factory<RestoreMyInfoUseCase> {
  private final DomainModule module;

  /**
   * The first of four providers resolved in get(). Field order, constructor parameter order and
   * argument order in get() all line up. Keep them aligned when adding a dependency.
   */
  private final Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  private final Provider<CheckForNewDeclinedServicesUseCase> checkForNewDeclinedServicesUseCaseProvider;

  private final Provider<CheckForNewServiceRecordsUseCase> checkForNewServiceRecordsUseCaseProvider;

  public DomainModule_ProvideRestoreMyInfoUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<CheckForNewDeclinedServicesUseCase> checkForNewDeclinedServicesUseCaseProvider,
      Provider<CheckForNewServiceRecordsUseCase> checkForNewServiceRecordsUseCaseProvider) {
    // No null checks are made here. A null provider is stored and fails with a
    // NullPointerException only when get() reaches it. Providers listed earlier will already have
    // been called by then.
    this.module = module;
    this.refreshAuthStatusUseCaseProvider = refreshAuthStatusUseCaseProvider;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
    this.checkForNewDeclinedServicesUseCaseProvider = checkForNewDeclinedServicesUseCaseProvider;
    this.checkForNewServiceRecordsUseCaseProvider = checkForNewServiceRecordsUseCaseProvider;
  }

  @Override
  public RestoreMyInfoUseCase get() {
    // Arguments evaluate left to right, so each request makes exactly four provider calls in this
    // order: auth status, account repository, declined services, service records. Only after that
    // does the module method run.
    return provideRestoreMyInfoUseCase$app_tpRelease(module, refreshAuthStatusUseCaseProvider.get(), accountRepositoryImplProvider.get(), checkForNewDeclinedServicesUseCaseProvider.get(), checkForNewServiceRecordsUseCaseProvider.get());
  }

  public static DomainModule_ProvideRestoreMyInfoUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider,
      Provider<CheckForNewDeclinedServicesUseCase> checkForNewDeclinedServicesUseCaseProvider,
      Provider<CheckForNewServiceRecordsUseCase> checkForNewServiceRecordsUseCaseProvider) {
    // create only forwards to the constructor and adds no validation or caching.
    return new DomainModule_ProvideRestoreMyInfoUseCase$app_tpReleaseFactory(module, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider, checkForNewDeclinedServicesUseCaseProvider, checkForNewServiceRecordsUseCaseProvider);
  }

  public static RestoreMyInfoUseCase provideRestoreMyInfoUseCase$app_tpRelease(DomainModule instance,
      RefreshAuthStatusUseCase refreshAuthStatusUseCase,
      AccountRepositoryImpl accountRepositoryImpl,
      CheckForNewDeclinedServicesUseCase checkForNewDeclinedServicesUseCase,
      CheckForNewServiceRecordsUseCase checkForNewServiceRecordsUseCase) {
    // Passes the four dependencies to the module in the same order it received them. A null result
    // is turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRestoreMyInfoUseCase$app_tpRelease(refreshAuthStatusUseCase, accountRepositoryImpl, checkForNewDeclinedServicesUseCase, checkForNewServiceRecordsUseCase));
  }
}
