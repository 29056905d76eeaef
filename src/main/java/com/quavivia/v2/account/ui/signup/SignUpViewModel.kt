/*
 * Validates sign-up input and runs the sign-up use case, reporting failures as string resource ids
 * and success as a one-time event.
 */
package com.quavivia.v2.account.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.R
import com.quavivia.v2.account.ui.accountErrorMessage
import com.quavivia.v2.account.ui.isValidEmail
import com.quavivia.v2.domain.auth.usecase.SignUpUseCase
import com.quavivia.v2.presentation.commons.lifecycle.EventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.MutableEventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel

class SignUpViewModel(private val signUpUseCase: SignUpUseCase) : RxViewModel() {
    private val message = MutableLiveData<Int?>()
    private val signUpSuccess = MutableEventLiveData<Unit>()
    val messageLiveData: LiveData<Int?> = message
    val signUpSuccessLiveData: EventLiveData<Unit> = signUpSuccess

    fun signUp(email: String, password: String, emailRemindersPreference: Boolean) {
        when {
            // The first matching branch wins. An email of "  " gets the empty-field message before
            // any format check; "abc" with a password gets the invalid-email message. Valid input
            // is sent with the email trimmed but the password as typed, and use-case errors are
            // turned into a message by accountErrorMessage.
            email.isBlank() || password.isBlank() -> message.value = R.string.account_emptyField_message
            !isValidEmail(email) -> message.value = R.string.account_invalidEmail_message
            else -> RxOperation.createCompletable {
                signUpUseCase.execute(email.trim(), password, emailRemindersPreference)
            }.scopeListen(
                onNext = { signUpSuccess.setData(Unit) },
                onError = { message.value = it.accountErrorMessage() }
            ).execute(Unit)
        }
    }
}
