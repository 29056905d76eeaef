/*
 * Creates AccountUpdatePasswordViewModel with its use case for ViewModelProvider, and throws
 * IllegalArgumentException for any class it cannot assign.
 */
package com.quavivia.v2.account.ui.update.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.auth.usecase.UpdateAuthPasswordUseCase

class AccountUpdatePasswordViewModelFactory(private val updateAuthPasswordUseCase: UpdateAuthPasswordUseCase) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AccountUpdatePasswordViewModel::class.java)) {
            return AccountUpdatePasswordViewModel(updateAuthPasswordUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
