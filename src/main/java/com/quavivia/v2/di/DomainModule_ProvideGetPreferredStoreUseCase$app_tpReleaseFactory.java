/*
 * Gives Dagger a GetPreferredStoreUseCase built by the DomainModule from a StoreRepositoryImpl.
 * The module and the repository provider are captured at construction. Each get() pulls a
 * repository and calls the static provide method, which invokes the module and throws if the
 * module returns null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetPreferredStoreUseCase$app_tpReleaseFactory implements Factory<GetPreferredStoreUseCase> {
  private final DomainModule module;

  /**
   * One repository is drawn from this provider per get() call.
   */
  private final Provider<StoreRepositoryImpl> storesRepositoryImplProvider;

  public DomainModule_ProvideGetPreferredStoreUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<StoreRepositoryImpl> storesRepositoryImplProvider) {
    this.module = module;
    this.storesRepositoryImplProvider = storesRepositoryImplProvider;
  }

  @Override
  public GetPreferredStoreUseCase get() {
    // No use case is cached here; every call goes back through the module method.
    return provideGetPreferredStoreUseCase$app_tpRelease(module, storesRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetPreferredStoreUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<StoreRepositoryImpl> storesRepositoryImplProvider) {
    return new DomainModule_ProvideGetPreferredStoreUseCase$app_tpReleaseFactory(module, storesRepositoryImplProvider);
  }

  public static GetPreferredStoreUseCase provideGetPreferredStoreUseCase$app_tpRelease(
      DomainModule instance, StoreRepositoryImpl storesRepositoryImpl) {
    // checkNotNullFromProvides passes through a non-null use case unchanged and throws
    // NullPointerException for null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPreferredStoreUseCase$app_tpRelease(storesRepositoryImpl));
  }
}
