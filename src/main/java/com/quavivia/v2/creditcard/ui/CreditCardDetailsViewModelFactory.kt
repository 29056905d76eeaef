/*
 * Builds CreditCardDetailsViewModel with the injected link status use case whenever
 * ViewModelProvider needs a new instance.
 */
package com.quavivia.v2.creditcard.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.creditcard.usecase.GetCreditCardAccountLinkStatusUseCase

class CreditCardDetailsViewModelFactory(
    val getCreditCardAccountLinkStatusUseCase: GetCreditCardAccountLinkStatusUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The check passes for the view model's own class and its supertypes, such as RxViewModel;
        // any other request, for example an unrelated ViewModel subclass, throws with that class's
        // name.
        if (modelClass.isAssignableFrom(CreditCardDetailsViewModel::class.java)) {
            return CreditCardDetailsViewModel(
                creditCardLinkStatusUseCase = getCreditCardAccountLinkStatusUseCase
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
