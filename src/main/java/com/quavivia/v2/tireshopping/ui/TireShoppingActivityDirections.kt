/*
 * Exposes global navigation actions under this activity's name, each delegating to
 * HomeNavGraphDirections so callers get the same NavDirections the home graph defines. The private
 * constructor leaves the companion functions as the only entry points.
 */
package com.quavivia.v2.tireshopping.ui

import androidx.navigation.NavDirections

import com.quavivia.v2.HomeNavGraphDirections

class TireShoppingActivityDirections private constructor() {
    companion object {
        fun actionGlobalToWelcomeFlow(): NavDirections = HomeNavGraphDirections.actionGlobalToWelcomeFlow()

        fun actionGlobalRoadsideAidFlow(): NavDirections = HomeNavGraphDirections.actionGlobalRoadsideAidFlow()

        fun actionGlobalOffersHomeFragment(): NavDirections = HomeNavGraphDirections.actionGlobalOffersHomeFragment()

        fun actionGlobalAccountGarageFragment(): NavDirections = HomeNavGraphDirections.actionGlobalAccountGarageFragment()

        fun actionGlobalToSignUpActivity(): NavDirections = HomeNavGraphDirections.actionGlobalToSignUpActivity()

        /**
         * A null offerId is the default and is passed through unchanged.
         */
        fun actionToOfferDetails(offerId: String? = null): NavDirections = HomeNavGraphDirections.actionToOfferDetails(offerId)
    }
}
