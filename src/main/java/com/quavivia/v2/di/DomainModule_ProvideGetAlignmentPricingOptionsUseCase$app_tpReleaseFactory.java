/*
 * Turns an AlignmentRepositoryImpl provider and a DomainModule into
 * GetAlignmentPricingOptionsUseCase objects. The repository is fetched only when get() runs, and
 * the module's result is checked for null before it is handed back.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.AlignmentRepositoryImpl;
import com.quavivia.v2.domain.alignment.usecase.GetAlignmentPricingOptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetAlignmentPricingOptionsUseCase$app_tpReleaseFactory implements Factory<GetAlignmentPricingOptionsUseCase> {
  private final DomainModule module;

  private final Provider<AlignmentRepositoryImpl> alignmentRepositoryImplProvider;

  public DomainModule_ProvideGetAlignmentPricingOptionsUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<AlignmentRepositoryImpl> alignmentRepositoryImplProvider) {
    this.module = module;
    this.alignmentRepositoryImplProvider = alignmentRepositoryImplProvider;
  }

  @Override
  public GetAlignmentPricingOptionsUseCase get() {
    // Each call fetches the repository again and invokes the module again; this class holds no
    // result of its own.
    return provideGetAlignmentPricingOptionsUseCase$app_tpRelease(module, alignmentRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetAlignmentPricingOptionsUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<AlignmentRepositoryImpl> alignmentRepositoryImplProvider) {
    return new DomainModule_ProvideGetAlignmentPricingOptionsUseCase$app_tpReleaseFactory(module, alignmentRepositoryImplProvider);
  }

  /**
   * Static form for callers that already hold a repository; a null from the module throws
   * NullPointerException.
   */
  public static GetAlignmentPricingOptionsUseCase provideGetAlignmentPricingOptionsUseCase$app_tpRelease(
      DomainModule instance, AlignmentRepositoryImpl alignmentRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAlignmentPricingOptionsUseCase$app_tpRelease(alignmentRepositoryImpl));
  }
}
