/*
 * Holds the credit card account link status as LiveData. getCurrentAccountLinkStatusRxOp runs the
 * use case once per call and writes its result, while checkAccountLinkStatus hands observers that
 * same holder, whose value stays null until the first result.
 */
package com.quavivia.v2.creditcard.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.domain.creditcard.usecase.GetCreditCardAccountLinkStatusUseCase
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel

class CreditCardDetailsViewModel(
    private val creditCardLinkStatusUseCase: GetCreditCardAccountLinkStatusUseCase
) : RxViewModel() {

    private val accountLinkStatusLiveData = MutableLiveData<Boolean>()

    fun getCurrentAccountLinkStatusRxOp() =
        RxOperation.createSingle {
            creditCardLinkStatusUseCase.execute()
        }.scopeListen(
            onNext = {
                accountLinkStatusLiveData.value = it
            },
            onError = {
                accountLinkStatusLiveData.value = false
            }
        ).execute(Unit)

    fun checkAccountLinkStatus(): LiveData<Boolean> {
        return accountLinkStatusLiveData
    }
}
