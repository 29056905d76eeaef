/*
 * Supplies a CancelServiceHistoryVehicleChangedNotificationUseCase, though the class and module
 * method carry the AutoRetrieveServiceRecords name. A ServiceHistoryVehicleChangedNotifier is
 * passed to DomainModule's provider method. The notifier Provider is captured once and read on
 * every get. The module builds the result, and the static helper refuses a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.domain.autoretrieveservicerecords.notifier.ServiceHistoryVehicleChangedNotifier;
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.CancelServiceHistoryVehicleChangedNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCancelAutoRetrieveServiceRecordsNotificationUseCase$app_tpReleaseFactory implements Factory<CancelServiceHistoryVehicleChangedNotificationUseCase> {
  private final DomainModule module;

  /**
   * Typed as the notifier interface, so whichever implementation is bound to it is what the use
   * case receives.
   */
  private final Provider<ServiceHistoryVehicleChangedNotifier> notifierProvider;

  public DomainModule_ProvideCancelAutoRetrieveServiceRecordsNotificationUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<ServiceHistoryVehicleChangedNotifier> notifierProvider) {
    this.module = module;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public CancelServiceHistoryVehicleChangedNotificationUseCase get() {
    // Resolves the notifier first and then calls the module, yielding a fresh call to the provider
    // method each time.
    return provideCancelAutoRetrieveServiceRecordsNotificationUseCase$app_tpRelease(module, notifierProvider.get());
  }

  public static DomainModule_ProvideCancelAutoRetrieveServiceRecordsNotificationUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<ServiceHistoryVehicleChangedNotifier> notifierProvider) {
    return new DomainModule_ProvideCancelAutoRetrieveServiceRecordsNotificationUseCase$app_tpReleaseFactory(module, notifierProvider);
  }

  public static CancelServiceHistoryVehicleChangedNotificationUseCase provideCancelAutoRetrieveServiceRecordsNotificationUseCase$app_tpRelease(
      DomainModule instance, ServiceHistoryVehicleChangedNotifier notifier) {
    // A null from the module is reported as a NullPointerException here, not later at the point of
    // use.
    return Preconditions.checkNotNullFromProvides(instance.provideCancelAutoRetrieveServiceRecordsNotificationUseCase$app_tpRelease(notifier));
  }
}
