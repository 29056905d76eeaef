/*
 * Wraps four card-account calls, each moving its result to the Android main thread. The link
 * status and the linking go through the account repository, while the enabled flag and the account
 * summary come from the card service repository. The summary is of the account linked on the
 * device, so a link must exist before the summary is asked for.
 */
package com.quavivia.v2.domain.creditcard.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.creditcard.model.CreditCardAccountSummary
import com.quavivia.v2.domain.creditcard.repository.CreditCardAccountSummaryRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class GetCreditCardAccountLinkStatusUseCase(private val accountRepository: AccountRepository) {
    /** Whether a card account is linked, on the main thread. */
    fun execute(): Single<Boolean> = accountRepository.getCreditCardAccountLinkStatus().observeOn(AndroidSchedulers.mainThread())
}

class SetCreditCardAccountLinkStatusUseCase(private val accountRepository: AccountRepository) {
    /** Links the card account of these credentials; refused by the card service for wrong ones. */
    fun execute(userId: String, password: String): Completable =
        accountRepository.linkCreditCardAccount(userId, password).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Tells whether the card account is offered at all, which does not depend on any account being
 * linked.
 */
class GetCreditCardAccountEnabledStatusUseCase(private val repository: CreditCardAccountSummaryRepository) {
    fun execute(): Single<Boolean> = repository.getCreditCardAccountEnabledStatus().observeOn(AndroidSchedulers.mainThread())
}

class GetCreditCardAccountSummaryUseCase(private val accountSummaryRepository: CreditCardAccountSummaryRepository) {
    fun execute(): Single<CreditCardAccountSummary> = accountSummaryRepository.getCreditCardAccountSummary().observeOn(AndroidSchedulers.mainThread())
}
