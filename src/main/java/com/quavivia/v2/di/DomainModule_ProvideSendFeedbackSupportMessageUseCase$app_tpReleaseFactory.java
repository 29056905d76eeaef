/*
 * Supplies SendFeedbackSupportMessageUseCase instances by asking DomainModule to build one from a
 * ContactRepositoryImpl. get() pulls the repository from the stored provider on each call and
 * passes it, with the module, to the static provide method. create is a second way to build the
 * factory from the same two inputs.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.data.repository.ContactRepositoryImpl;
import com.quavivia.v2.domain.contact.usecase.SendFeedbackSupportMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSendFeedbackSupportMessageUseCase$app_tpReleaseFactory implements Factory<SendFeedbackSupportMessageUseCase> {
  private final DomainModule module;

  private final Provider<ContactRepositoryImpl> contactRepositoryImplProvider;

  public DomainModule_ProvideSendFeedbackSupportMessageUseCase$app_tpReleaseFactory(
      DomainModule module, Provider<ContactRepositoryImpl> contactRepositoryImplProvider) {
    this.module = module;
    this.contactRepositoryImplProvider = contactRepositoryImplProvider;
  }

  @Override
  public SendFeedbackSupportMessageUseCase get() {
    return provideSendFeedbackSupportMessageUseCase$app_tpRelease(module, contactRepositoryImplProvider.get());
  }

  public static DomainModule_ProvideSendFeedbackSupportMessageUseCase$app_tpReleaseFactory create(
      DomainModule module, Provider<ContactRepositoryImpl> contactRepositoryImplProvider) {
    return new DomainModule_ProvideSendFeedbackSupportMessageUseCase$app_tpReleaseFactory(module, contactRepositoryImplProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException, so
   * a null use case never reaches the code that asked for it.
   */
  public static SendFeedbackSupportMessageUseCase provideSendFeedbackSupportMessageUseCase$app_tpRelease(
      DomainModule instance, ContactRepositoryImpl contactRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendFeedbackSupportMessageUseCase$app_tpRelease(contactRepositoryImpl));
  }
}
