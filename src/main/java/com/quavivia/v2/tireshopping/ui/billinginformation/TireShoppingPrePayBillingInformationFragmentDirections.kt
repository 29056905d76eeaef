/*
 * Builds the navigation directions for the prepay billing information screen. The order review
 * action is a plain action on its own id. The offer details and service detail calls hand their
 * arguments unchanged to TireShoppingNavigationDirections. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.quavivia.v2.tireshopping.ui.billinginformation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavivia.v2.R
import com.quavivia.v2.TireShoppingNavigationDirections

class TireShoppingPrePayBillingInformationFragmentDirections private constructor() {
    companion object {
        fun actionOrderReview(): NavDirections =
            ActionOnlyNavDirections(R.id.actionOrderReview)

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
