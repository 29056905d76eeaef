/*
 * Creates SignUpViewModel with its use case for ViewModelProvider and rejects every class it
 * cannot assign.
 */
package com.quavivia.v2.account.ui.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.auth.usecase.SignUpUseCase

class SignUpViewModelFactory(private val signUpUseCase: SignUpUseCase) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SignUpViewModel::class.java)) {
            return SignUpViewModel(signUpUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
