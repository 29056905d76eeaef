package com.quavivia.v2.domain.contact.repository

import io.reactivex.rxjava3.core.Completable

interface ContactRepository {
    /** Sends the user's message to support, with the email to answer to. */
    fun sendFeedbackSupportMessage(email: String, message: String): Completable
}
