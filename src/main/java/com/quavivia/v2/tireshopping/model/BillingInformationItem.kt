package com.quavivia.v2.tireshopping.model

import com.quavivia.v2.domain.tireshopping.model.TireShoppingBillingInformation

/** The billing address as the billing screen edits it. */
data class BillingInformationItem(
    val addressLine1: String = "",
    val addressLine2: String? = null,
    val city: String = "",
    val state: String = "",
    val zipCode: String = ""
) {
    fun mapToDomain() = TireShoppingBillingInformation(addressLine1, addressLine2, city, state, zipCode)
}
