/*
 * Gives Dagger a GetReviewUseCase that the DomainModule creates from a ReviewRepositoryImpl. The
 * module and the repository provider are kept from construction. Each get() takes a repository
 * from the provider and calls the static provide method, which invokes the module and rejects
 * null.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ReviewRepositoryImpl;
import com.quavivia.v2.domain.reviews.use_case.GetReviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetReviewUseCase$app_tpReleaseFactory implements Factory<GetReviewUseCase> {
  private final DomainModule module;

  /**
   * Asked for one repository on each get() call.
   */
  private final Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;

  public DomainModule_ProvideGetReviewUseCase$app_tpReleaseFactory(DomainModule module,
      Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    this.module = module;
    this.reviewRepositoryImplProvider = reviewRepositoryImplProvider;
  }

  @Override
  public GetReviewUseCase get() {
    // The module method runs on every call, so this factory holds no use case of its own.
    return provideGetReviewUseCase$app_tpRelease(module, reviewRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetReviewUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider) {
    return new DomainModule_ProvideGetReviewUseCase$app_tpReleaseFactory(module, reviewRepositoryImplProvider);
  }

  public static GetReviewUseCase provideGetReviewUseCase$app_tpRelease(DomainModule instance,
      ReviewRepositoryImpl reviewRepositoryImpl) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetReviewUseCase$app_tpRelease(reviewRepositoryImpl));
  }
}
