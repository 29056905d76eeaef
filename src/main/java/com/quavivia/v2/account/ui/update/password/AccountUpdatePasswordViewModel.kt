/*
 * Checks and submits a password change, and remembers whether either field holds text so that
 * exit() can say whether leaving must be confirmed. There is no format check. Empty input gets a
 * message, and use-case errors are mapped by accountErrorMessage; success is a one-time event.
 */
package com.quavivia.v2.account.ui.update.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.R
import com.quavivia.v2.account.ui.accountErrorMessage
import com.quavivia.v2.domain.auth.usecase.UpdateAuthPasswordUseCase
import com.quavivia.v2.presentation.commons.lifecycle.EventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.MutableEventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel

class AccountUpdatePasswordViewModel(private val updateAuthPasswordUseCase: UpdateAuthPasswordUseCase) : RxViewModel() {
    private val exitConfirmationRequiredStatus = MutableLiveData<Boolean>()
    private val message = MutableLiveData<Int?>()
    private val passwordChanged = MutableEventLiveData<Unit>()
    /**
     * Starts false and is rewritten on every keystroke from both fields together.
     */
    private var hasInput = false
    /** Answers exit(): true when something was typed, so leaving must be confirmed. */
    val exitConfirmationRequiredStatusLiveData: LiveData<Boolean> = exitConfirmationRequiredStatus
    val messageLiveData: LiveData<Int?> = message
    val passwordChangedLiveData: EventLiveData<Unit> = passwordChanged

    fun onInputChanged(currentPassword: String, newPassword: String) {
        hasInput = currentPassword.isNotEmpty() || newPassword.isNotEmpty()
    }

    fun updatePassword(currentPassword: String, newPassword: String) {
        // The current password only has to be non-empty, while the new one must be non-blank. For
        // example, a current password of " " passes, but a new password of "   " gets the
        // empty-field message.
        if (currentPassword.isEmpty() || newPassword.isBlank()) {
            message.value = R.string.account_emptyField_message
            return
        }
        RxOperation.createCompletable { updateAuthPasswordUseCase.execute(currentPassword, newPassword) }
            .scopeListen(onNext = { passwordChanged.setData(Unit) }, onError = { message.value = it.accountErrorMessage() })
            .execute(Unit)
    }

    /**
     * Posts hasInput as it stands; it can be true even after a successful change if the fields
     * still hold text.
     */
    fun exit() {
        exitConfirmationRequiredStatus.value = hasInput
    }
}
