/*
 * Checks and submits an email change, and remembers whether the form holds any text so that exit()
 * can say whether leaving must be confirmed. Validation messages and mapped use-case errors are
 * string resource ids; success is a one-time event.
 */
package com.quavivia.v2.account.ui.update.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.R
import com.quavivia.v2.account.ui.accountErrorMessage
import com.quavivia.v2.account.ui.isValidEmail
import com.quavivia.v2.domain.auth.usecase.UpdateAuthEmailUseCase
import com.quavivia.v2.presentation.commons.lifecycle.EventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.MutableEventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel

class AccountUpdateEmailViewModel(private val updateAuthEmailUseCase: UpdateAuthEmailUseCase) : RxViewModel() {
    private val exitConfirmationRequiredStatus = MutableLiveData<Boolean>()
    private val message = MutableLiveData<Int?>()
    private val emailChanged = MutableEventLiveData<Unit>()
    /**
     * Updated on every keystroke by onInputChanged; it starts false, so exit() before any typing
     * asks for no confirmation.
     */
    private var hasInput = false
    /** Answers exit(): true when something was typed, so leaving must be confirmed. */
    val exitConfirmationRequiredStatusLiveData: LiveData<Boolean> = exitConfirmationRequiredStatus
    val messageLiveData: LiveData<Int?> = message
    val emailChangedLiveData: EventLiveData<Unit> = emailChanged

    fun onInputChanged(newEmail: String, currentPassword: String) {
        // For example, typing "a" sets it to true, and clearing both fields sets it back to false.
        hasInput = newEmail.isNotEmpty() || currentPassword.isNotEmpty()
    }

    fun updateEmail(newEmail: String, currentPassword: String) {
        when {
            // The new email is checked for blankness but the password only for emptiness, so a
            // password of spaces goes on to the use case, while an email of spaces gets the
            // empty-field message.
            newEmail.isBlank() || currentPassword.isEmpty() -> message.value = R.string.account_emptyField_message
            !isValidEmail(newEmail) -> message.value = R.string.account_invalidEmail_message
            else -> RxOperation.createCompletable { updateAuthEmailUseCase.execute(newEmail, currentPassword) }
                .scopeListen(onNext = { emailChanged.setData(Unit) }, onError = { message.value = it.accountErrorMessage() })
                .execute(Unit)
        }
    }

    /**
     * Posts the current hasInput; it does not look at whether an update already succeeded.
     */
    fun exit() {
        exitConfirmationRequiredStatus.value = hasInput
    }
}
