/*
 * Exposes the tire shopping graph's actions to the store detail activity by forwarding each call
 * to TireShoppingNavigationDirections.
 */
package com.quavivia.v2.stores

import androidx.navigation.NavDirections

import com.quavivia.v2.TireShoppingNavigationDirections

class StoreDetailActivityDirections private constructor() {
  companion object {
    /**
     * All three values go to the tire offer details action unchanged and in the same order.
     */
    fun actionTireOfferDetails(
      offerId: String,
      infoOnlyMode: Boolean,
      singleMode: Boolean
    ): NavDirections = TireShoppingNavigationDirections.actionTireOfferDetails(offerId, infoOnlyMode,
        singleMode)

    fun actionQuoteServiceDetail(serviceContent: String): NavDirections =
        TireShoppingNavigationDirections.actionQuoteServiceDetail(serviceContent)
  }
}
