/*
 * Wraps two card service calls in Singles through SingleCallback, one for whether the card account
 * is offered and one for the summary of the linked account.
 */
package com.quavivia.v2.data.repository

import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.creditcard.CreditCardApiService
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.domain.creditcard.model.CreditCardAccountSummary
import com.quavivia.v2.domain.creditcard.repository.CreditCardAccountSummaryRepository
import io.reactivex.rxjava3.core.Single

/** The card issuer's service: whether the account is offered, and the summary of the one linked on the device. */
class CreditCardAccountSummaryRepositoryImpl(private val apiService: CreditCardApiService, private val accountPrefs: AccountPrefs) :
    CreditCardAccountSummaryRepository {
    /**
     * A response without an "offered" key, or with false, reads as not offered.
     */
    override fun getCreditCardAccountEnabledStatus(): Single<Boolean> =
        Single.create<Map<String, Boolean>> { emitter -> apiService.getOffered().enqueue(SingleCallback(emitter)) }.map { it["offered"] == true }

    /**
     * The stored account id is read when the Single is subscribed, inside the create block.
     */
    override fun getCreditCardAccountSummary(): Single<CreditCardAccountSummary> =
        Single.create { emitter -> apiService.getSummary(accountPrefs.creditCardAccountId).enqueue(SingleCallback(emitter)) }
}
