/*
 * Supplies InvalidateServiceHistoryVehicleChangedNotificationUseCase instances built by
 * DomainModule from a ServiceHistoryVehicleChangedNotifier. The module and notifier provider are
 * captured at construction and not touched until get(). Each get() resolves a notifier and passes
 * it to the static provide method, which calls the module and checks the result is non-null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.domain.autoretrieveservicerecords.notifier.ServiceHistoryVehicleChangedNotifier;
import com.quavivia.v2.domain.autoretrieveservicerecords.usecase.InvalidateServiceHistoryVehicleChangedNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideInvalidateServiceRecordsNotificationUseCase$app_tpReleaseFactory implements Factory<InvalidateServiceHistoryVehicleChangedNotificationUseCase> {
  private final DomainModule module;

  private final Provider<ServiceHistoryVehicleChangedNotifier> notifierProvider;

  public DomainModule_ProvideInvalidateServiceRecordsNotificationUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<ServiceHistoryVehicleChangedNotifier> notifierProvider) {
    this.module = module;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public InvalidateServiceHistoryVehicleChangedNotificationUseCase get() {
    // A notifier is requested on every call, so whether different use cases share one notifier
    // depends on how that provider is scoped.
    return provideInvalidateServiceRecordsNotificationUseCase$app_tpRelease(module, notifierProvider.get());
  }

  public static DomainModule_ProvideInvalidateServiceRecordsNotificationUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<ServiceHistoryVehicleChangedNotifier> notifierProvider) {
    return new DomainModule_ProvideInvalidateServiceRecordsNotificationUseCase$app_tpReleaseFactory(module, notifierProvider);
  }

  public static InvalidateServiceHistoryVehicleChangedNotificationUseCase provideInvalidateServiceRecordsNotificationUseCase$app_tpRelease(
      DomainModule instance, ServiceHistoryVehicleChangedNotifier notifier) {
    // A null from the module method becomes a NullPointerException here, so consumers can rely on
    // a non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideInvalidateServiceRecordsNotificationUseCase$app_tpRelease(notifier));
  }
}
