package com.quavivia.v2.domain.account.model

/** How the main driver is reached. */
data class ContactInformation(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String
)
