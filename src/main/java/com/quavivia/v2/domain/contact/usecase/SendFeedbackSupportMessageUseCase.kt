/*
 * Sends a support message with its reply email through the contact repository, and delivers
 * completion or failure on the Android main thread.
 */
package com.quavivia.v2.domain.contact.usecase

import com.quavivia.v2.domain.contact.repository.ContactRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class SendFeedbackSupportMessageUseCase(private val contactRepository: ContactRepository) {
    fun execute(email: String, message: String): Completable =
        contactRepository.sendFeedbackSupportMessage(email, message).observeOn(AndroidSchedulers.mainThread())
}
