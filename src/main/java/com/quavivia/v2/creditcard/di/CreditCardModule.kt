/*
 * Builds the credit card objects by hand from their dependencies: each function wraps one use
 * case, or the details view model factory, around what it is given. Both link status use cases
 * take AccountRepositoryImpl itself. The enabled status and summary use cases take
 * CreditCardAccountSummaryRepository.
 */
package com.quavivia.v2.creditcard.di

import com.quavivia.v2.creditcard.ui.CreditCardDetailsViewModelFactory
import com.quavivia.v2.data.repository.AccountRepositoryImpl
import com.quavivia.v2.domain.creditcard.repository.CreditCardAccountSummaryRepository
import com.quavivia.v2.domain.creditcard.usecase.GetCreditCardAccountEnabledStatusUseCase
import com.quavivia.v2.domain.creditcard.usecase.GetCreditCardAccountLinkStatusUseCase
import com.quavivia.v2.domain.creditcard.usecase.GetCreditCardAccountSummaryUseCase
import com.quavivia.v2.domain.creditcard.usecase.SetCreditCardAccountLinkStatusUseCase

class CreditCardModule {
    /**
     * The details view model factory needs only the get link status use case, so that use case
     * must be built first.
     */
    internal fun provideCreditCardDetailsViewModelFactory(useCase: GetCreditCardAccountLinkStatusUseCase) = CreditCardDetailsViewModelFactory(useCase)

    internal fun provideGetAccountLinkStatusUseCase(accountRepository: AccountRepositoryImpl) = GetCreditCardAccountLinkStatusUseCase(accountRepository)

    internal fun provideSetAccountLinkStatusUseCase(accountRepository: AccountRepositoryImpl) = SetCreditCardAccountLinkStatusUseCase(accountRepository)

    internal fun provideGetCreditCardAccountEnabledStatusUseCase(repository: CreditCardAccountSummaryRepository) =
        GetCreditCardAccountEnabledStatusUseCase(repository)

    internal fun provideGetCreditCardAccountSummaryUseCase(accountSummaryRepository: CreditCardAccountSummaryRepository) =
        GetCreditCardAccountSummaryUseCase(accountSummaryRepository)
}
