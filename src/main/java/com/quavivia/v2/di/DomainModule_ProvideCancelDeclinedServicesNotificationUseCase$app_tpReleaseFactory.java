/*
 * Produces a CancelDeclinedServicesNotificationUseCase by handing a DeclinedServicesNotifier to
 * DomainModule. The constructor and create only store the module and the notifier Provider. Each
 * get resolves the notifier and calls the static helper, which invokes the module and checks for
 * null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.domain.declinedservices.notifier.DeclinedServicesNotifier;
import com.quavivia.v2.domain.declinedservices.usecase.CancelDeclinedServicesNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCancelDeclinedServicesNotificationUseCase$app_tpReleaseFactory implements Factory<CancelDeclinedServicesNotificationUseCase> {
  private final DomainModule module;

  /**
   * Bound by interface type, so the concrete notifier is decided by the binding, not by this
   * factory.
   */
  private final Provider<DeclinedServicesNotifier> notifierProvider;

  public DomainModule_ProvideCancelDeclinedServicesNotificationUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<DeclinedServicesNotifier> notifierProvider) {
    this.module = module;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public CancelDeclinedServicesNotificationUseCase get() {
    // Every call re-enters the module method, so instance sharing depends solely on the module and
    // the Provider's scope.
    return provideCancelDeclinedServicesNotificationUseCase$app_tpRelease(module, notifierProvider.get());
  }

  public static DomainModule_ProvideCancelDeclinedServicesNotificationUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<DeclinedServicesNotifier> notifierProvider) {
    return new DomainModule_ProvideCancelDeclinedServicesNotificationUseCase$app_tpReleaseFactory(module, notifierProvider);
  }

  public static CancelDeclinedServicesNotificationUseCase provideCancelDeclinedServicesNotificationUseCase$app_tpRelease(
      DomainModule instance, DeclinedServicesNotifier notifier) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCancelDeclinedServicesNotificationUseCase$app_tpRelease(notifier));
  }
}
