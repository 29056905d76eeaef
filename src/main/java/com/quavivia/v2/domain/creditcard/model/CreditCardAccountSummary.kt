package com.quavivia.v2.domain.creditcard.model

/** The linked card account: balance, available credit, the payment due and when, and whether it is paid. */
data class CreditCardAccountSummary(
    val accountId: String = "",
    val balance: Double = 0.0,
    val availableCredit: Double = 0.0,
    val paymentDue: Double = 0.0,
    val paymentDueDate: String = "",
    val paid: Boolean = false
)
