/*
 * Supplies SubmitReviewUseCase through DomainModule's provideWriteReviewUseCase method, so the
 * factory carries the method's name rather than that of the type it returns. It holds providers
 * for a SubmitReviewRepositoryImpl and an AccountRepositoryImpl. get() resolves both and passes
 * them with the module to the static provide method, which enforces a non-null result.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.data.repository.SubmitReviewRepositoryImpl;
import com.quavivia.v2.domain.reviews.use_case.SubmitReviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideWriteReviewUseCase$app_tpReleaseFactory implements Factory<SubmitReviewUseCase> {
  private final DomainModule module;

  /**
   * The review repository this provider yields goes first in the module call, before the account
   * repository.
   */
  private final Provider<SubmitReviewRepositoryImpl> reviewRepositoryImplProvider;

  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  public DomainModule_ProvideWriteReviewUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<SubmitReviewRepositoryImpl> reviewRepositoryImplProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    this.module = module;
    this.reviewRepositoryImplProvider = reviewRepositoryImplProvider;
    this.accountRepositoryImplProvider = accountRepositoryImplProvider;
  }

  @Override
  public SubmitReviewUseCase get() {
    return provideWriteReviewUseCase$app_tpRelease(module, reviewRepositoryImplProvider.get(), accountRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideWriteReviewUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<SubmitReviewRepositoryImpl> reviewRepositoryImplProvider,
      Provider<AccountRepositoryImpl> accountRepositoryImplProvider) {
    return new DomainModule_ProvideWriteReviewUseCase$app_tpReleaseFactory(module, reviewRepositoryImplProvider, accountRepositoryImplProvider);
  }

  public static SubmitReviewUseCase provideWriteReviewUseCase$app_tpRelease(DomainModule instance,
      SubmitReviewRepositoryImpl reviewRepositoryImpl,
      AccountRepositoryImpl accountRepositoryImpl) {
    // Throws NullPointerException if the module returns null; otherwise the module's object is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideWriteReviewUseCase$app_tpRelease(reviewRepositoryImpl, accountRepositoryImpl));
  }
}
