/*
 * Validates log-in and password-reset input, runs the auth use cases through RxOperation, and
 * reports results as message ids and a success event.
 */
package com.quavivia.v2.account.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.R
import com.quavivia.v2.account.ui.accountErrorMessage
import com.quavivia.v2.account.ui.isValidEmail
import com.quavivia.v2.domain.auth.usecase.LogInUseCase
import com.quavivia.v2.domain.auth.usecase.RecoverPasswordUseCase
import com.quavivia.v2.presentation.commons.lifecycle.EventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.MutableEventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel

class LogInViewModel(
    private val logInUseCase: LogInUseCase,
    private val recoverPasswordUseCase: RecoverPasswordUseCase,
    private val visitorID: String
) : RxViewModel() {
    private val message = MutableLiveData<Int?>()
    private val logInSuccess = MutableEventLiveData<Unit>()
    val messageLiveData: LiveData<Int?> = message
    val logInSuccessLiveData: EventLiveData<Unit> = logInSuccess

    fun logIn(email: String, password: String) {
        // Checks run in order: a blank email or password gives the empty-field message before the
        // format is checked, and only a non-blank email that fails the format check gives
        // invalidEmail.
        when {
            email.isBlank() || password.isBlank() -> message.value = R.string.account_emptyField_message
            !isValidEmail(email) -> message.value = R.string.account_invalidEmail_message
            else -> RxOperation.createCompletable {
                // Sends the trimmed email, the password as typed and the visitor ID given to the
                // constructor.
                logInUseCase.execute(email.trim(), password, visitorID)
            }.scopeListen(
                onNext = { logInSuccess.setData(Unit) },
                onError = { message.value = it.accountErrorMessage() }
            ).execute(Unit)
        }
    }

    fun recoverPassword(email: String) {
        // A blank email also fails this check, so it gets invalidEmail rather than the empty-field
        // message.
        if (!isValidEmail(email)) {
            message.value = R.string.account_invalidEmail_message
            return
        }
        RxOperation.createCompletable {
            recoverPasswordUseCase.execute(email)
        }.scopeListen(
            onNext = { message.value = R.string.account_logIn_passwordResetSent_message },
            onError = { message.value = it.accountErrorMessage() }
        ).execute(Unit)
    }
}
