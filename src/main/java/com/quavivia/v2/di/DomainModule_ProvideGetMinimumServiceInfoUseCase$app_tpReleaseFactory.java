/*
 * Wires GetMinimumServiceInfoUseCase to a MinimumServiceRepositoryImpl through DomainModule. get()
 * asks the repository provider for an instance and delegates to the static provide method, which
 * calls the module and rejects a null result. Callers that already hold a repository can use that
 * static method directly.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.MinimumServiceRepositoryImpl;
import com.quavivia.v2.domain.minimum_service.use_case.GetMinimumServiceInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGetMinimumServiceInfoUseCase$app_tpReleaseFactory implements Factory<GetMinimumServiceInfoUseCase> {
  private final DomainModule module;

  /**
   * Stored unresolved, so the repository is looked up only when a use case is requested.
   */
  private final Provider<MinimumServiceRepositoryImpl> minimumServiceRepositoryImplProvider;

  public DomainModule_ProvideGetMinimumServiceInfoUseCase$app_tpReleaseFactory(
      DomainModule module,
      Provider<MinimumServiceRepositoryImpl> minimumServiceRepositoryImplProvider) {
    this.module = module;
    this.minimumServiceRepositoryImplProvider = minimumServiceRepositoryImplProvider;
  }

  @Override
  public GetMinimumServiceInfoUseCase get() {
    return provideGetMinimumServiceInfoUseCase$app_tpRelease(module, minimumServiceRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideGetMinimumServiceInfoUseCase$app_tpReleaseFactory create(
      DomainModule module,
      Provider<MinimumServiceRepositoryImpl> minimumServiceRepositoryImplProvider) {
    // Equivalent to the public constructor; it only wraps the two arguments.
    return new DomainModule_ProvideGetMinimumServiceInfoUseCase$app_tpReleaseFactory(module, minimumServiceRepositoryImplProvider);
  }

  public static GetMinimumServiceInfoUseCase provideGetMinimumServiceInfoUseCase$app_tpRelease(
      DomainModule instance, MinimumServiceRepositoryImpl minimumServiceRepositoryImpl) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMinimumServiceInfoUseCase$app_tpRelease(minimumServiceRepositoryImpl));
  }
}
