/*
 * Yields a CheckWelcomePrepareGarageCompletedStatus by handing a resolved MiscRepositoryImpl to
 * the corresponding DomainModule method. get() and the static provide method both funnel into that
 * single call, with a null check on what the module returns.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.MiscRepositoryImpl;
import com.quavivia.v2.domain.misc.usecase.CheckWelcomePrepareGarageCompletedStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCheckWelcomePrepareGarageCompletedStatus$app_tpReleaseFactory implements Factory<CheckWelcomePrepareGarageCompletedStatus> {
  private final DomainModule module;

  /**
   * Same repository type as the other status checks, but fetched independently through this
   * factory's own provider.
   */
  private final Provider<MiscRepositoryImpl> miscRepositoryImplProvider;

  public DomainModule_ProvideCheckWelcomePrepareGarageCompletedStatus$app_tpReleaseFactory(
      DomainModule module, Provider<MiscRepositoryImpl> miscRepositoryImplProvider) {
    this.module = module;
    this.miscRepositoryImplProvider = miscRepositoryImplProvider;
  }

  @Override
  public CheckWelcomePrepareGarageCompletedStatus get() {
    // Resolution happens per call, so the repository's own scoping decides whether the same
    // instance is reused.
    return provideCheckWelcomePrepareGarageCompletedStatus$app_tpRelease(module, miscRepositoryImplProvider.get());
  }

  /**
   * Creates the factory exactly as the constructor would.
   */
  public static DomainModule_ProvideCheckWelcomePrepareGarageCompletedStatus$app_tpReleaseFactory create(
      DomainModule module, Provider<MiscRepositoryImpl> miscRepositoryImplProvider) {
    return new DomainModule_ProvideCheckWelcomePrepareGarageCompletedStatus$app_tpReleaseFactory(module, miscRepositoryImplProvider);
  }

  public static CheckWelcomePrepareGarageCompletedStatus provideCheckWelcomePrepareGarageCompletedStatus$app_tpRelease(
      DomainModule module, MiscRepositoryImpl miscRepositoryImpl) {
    // A null result from the module throws NullPointerException here, so consumers never see null.
    return Preconditions.checkNotNullFromProvides(module.provideCheckWelcomePrepareGarageCompletedStatus$app_tpRelease(miscRepositoryImpl));
  }
}
