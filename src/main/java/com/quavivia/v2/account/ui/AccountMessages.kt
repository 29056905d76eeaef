/*
 * Shared account helpers: checking email format on trimmed text, and mapping a failure's
 * ApiException code to a message string.
 */
package com.quavivia.v2.account.ui

import android.util.Patterns
import com.quavivia.v2.R
import com.quavivia.v2.data.source.api.commons.ApiException

fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

/** The message to show for a failed account request. */
fun Throwable.accountErrorMessage(): Int = when ((this as? ApiException)?.code) {
    // For example, 409 gives emailTaken; other codes and failures that are not ApiExceptions get
    // requestFailed.
    400 -> R.string.account_invalidEmail_message
    401 -> R.string.account_wrongCredentials_message
    404 -> R.string.account_unknownEmail_message
    409 -> R.string.account_emailTaken_message
    else -> R.string.account_requestFailed_message
}
