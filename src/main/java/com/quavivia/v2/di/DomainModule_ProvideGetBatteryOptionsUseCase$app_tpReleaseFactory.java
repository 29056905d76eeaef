/*
 * Turns a BatteryShoppingRepositoryImpl provider and a DomainModule into GetBatteryOptionsUseCase
 * objects. The repository is resolved only when get() runs, and the module's result must be
 * non-null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.BatteryShoppingRepositoryImpl;
import com.quavivia.v2.domain.batteryshopping.usecase.GetBatteryOptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetBatteryOptionsUseCase$app_tpReleaseFactory implements Factory<GetBatteryOptionsUseCase> {
  private final DomainModule module;

  /**
   * Stored as a Provider so the repository is looked up at each get() call rather than when the
   * factory is created.
   */
  private final Provider<BatteryShoppingRepositoryImpl> batteryShoppingRepositoryImplProvider;

  public DomainModule_ProvideGetBatteryOptionsUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<BatteryShoppingRepositoryImpl> batteryShoppingRepositoryImplProvider) {
    this.module = module;
    this.batteryShoppingRepositoryImplProvider = batteryShoppingRepositoryImplProvider;
  }

  @Override
  public GetBatteryOptionsUseCase get() {
    // There is no memoisation here, so every call repeats the repository lookup and the module
    // call.
    return provideGetBatteryOptionsUseCase$app_tpRelease(module, batteryShoppingRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetBatteryOptionsUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<BatteryShoppingRepositoryImpl> batteryShoppingRepositoryImplProvider) {
    return new DomainModule_ProvideGetBatteryOptionsUseCase$app_tpReleaseFactory(module, batteryShoppingRepositoryImplProvider);
  }

  /**
   * For callers that already have the repository. Throws NullPointerException when the module
   * returns null.
   */
  public static GetBatteryOptionsUseCase provideGetBatteryOptionsUseCase$app_tpRelease(
      DomainModule instance,
      BatteryShoppingRepositoryImpl batteryShoppingRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetBatteryOptionsUseCase$app_tpRelease(batteryShoppingRepositoryImpl));
  }
}
