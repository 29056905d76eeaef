/*
 * Returns a CheckWelcomeFlowCompletedStatus built by DomainModule from one MiscRepositoryImpl.
 * get() resolves that repository through its provider and goes through the static provide method,
 * which refuses a null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.MiscRepositoryImpl;
import com.quavivia.v2.domain.misc.usecase.CheckWelcomeFlowCompletedStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCheckWelcomeFlowCompletedStatus$app_tpReleaseFactory implements Factory<CheckWelcomeFlowCompletedStatus> {
  private final DomainModule module;

  /**
   * Held as a provider so the repository is obtained lazily, once per get() call.
   */
  private final Provider<MiscRepositoryImpl> miscRepositoryImplProvider;

  public DomainModule_ProvideCheckWelcomeFlowCompletedStatus$app_tpReleaseFactory(
      DomainModule module, Provider<MiscRepositoryImpl> miscRepositoryImplProvider) {
    this.module = module;
    this.miscRepositoryImplProvider = miscRepositoryImplProvider;
  }

  @Override
  public CheckWelcomeFlowCompletedStatus get() {
    // No caching: repeated calls repeat both the resolution and the module call.
    return provideCheckWelcomeFlowCompletedStatus$app_tpRelease(module, miscRepositoryImplProvider.get());
  }

  /**
   * Static route to the constructor, with identical arguments.
   */
  public static DomainModule_ProvideCheckWelcomeFlowCompletedStatus$app_tpReleaseFactory create(
      DomainModule module, Provider<MiscRepositoryImpl> miscRepositoryImplProvider) {
    return new DomainModule_ProvideCheckWelcomeFlowCompletedStatus$app_tpReleaseFactory(module, miscRepositoryImplProvider);
  }

  public static CheckWelcomeFlowCompletedStatus provideCheckWelcomeFlowCompletedStatus$app_tpRelease(
      DomainModule module, MiscRepositoryImpl miscRepositoryImpl) {
    // The non-null check here means a module returning null surfaces as a NullPointerException
    // during injection.
    return Preconditions.checkNotNullFromProvides(module.provideCheckWelcomeFlowCompletedStatus$app_tpRelease(miscRepositoryImpl));
  }
}
