/*
 * Builds the WelcomeViewModel with its sync use case, since the view model has no no-argument
 * constructor; asking for any other class throws IllegalArgumentException.
 */
package com.quavivia.v2.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.account.usecase.SyncLegacyAccountDataUseCase

class WelcomeViewModelFactory(private val syncLegacyAccountDataUseCase: SyncLegacyAccountDataUseCase) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast is guarded by the isAssignableFrom check below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WelcomeViewModel::class.java)) {
            return WelcomeViewModel(syncLegacyAccountDataUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
