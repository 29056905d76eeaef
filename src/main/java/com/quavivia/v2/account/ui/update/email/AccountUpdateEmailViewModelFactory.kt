/*
 * Creates AccountUpdateEmailViewModel with its use case for ViewModelProvider, and throws
 * IllegalArgumentException for any class it cannot assign.
 */
package com.quavivia.v2.account.ui.update.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.auth.usecase.UpdateAuthEmailUseCase

class AccountUpdateEmailViewModelFactory(private val updateAuthEmailUseCase: UpdateAuthEmailUseCase) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AccountUpdateEmailViewModel::class.java)) {
            return AccountUpdateEmailViewModel(updateAuthEmailUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
