/*
 * Exposes two navigation actions under this activity's name by delegating to
 * TireShoppingNavigationDirections with the arguments unchanged; the private constructor leaves
 * the companion functions as the only entry points.
 */
package com.quavivia.v2.vehicle.finder

import androidx.navigation.NavDirections
import com.quavivia.v2.TireShoppingNavigationDirections

class VehicleFinderActivityDirections private constructor() {
    companion object {
        fun actionTireOfferDetails(offerId: String, infoOnlyMode: Boolean, singleMode: Boolean): NavDirections =
            TireShoppingNavigationDirections.actionTireOfferDetails(offerId, infoOnlyMode, singleMode)

        fun actionQuoteServiceDetail(serviceContent: String): NavDirections = TireShoppingNavigationDirections.actionQuoteServiceDetail(serviceContent)
    }
}
