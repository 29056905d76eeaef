package com.quavivia.v2.domain.creditcard.repository

import com.quavivia.v2.domain.creditcard.model.CreditCardAccountSummary
import io.reactivex.rxjava3.core.Single

/** The card issuer's account service. */
interface CreditCardAccountSummaryRepository {
    /** Whether the card account is offered. */
    fun getCreditCardAccountEnabledStatus(): Single<Boolean>

    /** The summary of the account linked on the device. */
    fun getCreditCardAccountSummary(): Single<CreditCardAccountSummary>
}
