/*
 * Lets ViewModelProvider build LogInViewModel with the use cases and visitor ID this factory
 * holds.
 */
package com.quavivia.v2.account.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.auth.usecase.LogInUseCase
import com.quavivia.v2.domain.auth.usecase.RecoverPasswordUseCase

class LogInViewModelFactory(
    private val logInUseCase: LogInUseCase,
    private val recoverPasswordUseCase: RecoverPasswordUseCase,
    private val visitorID: String
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for LogInViewModel or a supertype; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(LogInViewModel::class.java)) {
            return LogInViewModel(logInUseCase, recoverPasswordUseCase, visitorID) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
