/*
 * Builds the welcome screen's view-model factory by handing it the use case that syncs legacy
 * account data.
 */
package com.quavivia.v2.di

import com.quavivia.v2.domain.account.usecase.SyncLegacyAccountDataUseCase
import com.quavivia.v2.onboarding.WelcomeViewModelFactory

class PresentationModule {
    internal fun provideWelcomeViewModelFactory(syncLegacyAccountDataUseCase: SyncLegacyAccountDataUseCase) =
        WelcomeViewModelFactory(syncLegacyAccountDataUseCase)
}
