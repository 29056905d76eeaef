/*
 * Builds the navigation directions for the prepay contact information screen. The billing
 * information action is a plain action on its own id. The offer details and service detail calls
 * pass their arguments unchanged to TireShoppingNavigationDirections. The private constructor
 * leaves the companion functions as the only entry points.
 */
package com.quavivia.v2.tireshopping.ui.contactinformation.pre_pay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavivia.v2.R
import com.quavivia.v2.TireShoppingNavigationDirections

class TireShoppingPrePayContactInformationFragmentDirections private constructor() {
    companion object {
        fun actionBillingInformationPrePay(): NavDirections =
            ActionOnlyNavDirections(R.id.actionBillingInformationPrePay)

        fun actionTireOfferDetails(
            offerId: String,
            infoOnlyMode: Boolean,
            singleMode: Boolean
        ): NavDirections =
            TireShoppingNavigationDirections.actionTireOfferDetails(offerId, infoOnlyMode, singleMode)

        fun actionQuoteServiceDetail(serviceContent: String): NavDirections =
            TireShoppingNavigationDirections.actionQuoteServiceDetail(serviceContent)
    }
}
