/*
 * Exposes the app-wide home graph actions under this activity's name; each method only forwards to
 * the matching HomeNavGraphDirections call, and the private constructor leaves the companion as
 * the sole entry point.
 */
package com.quavivia.v2.creditcard.ui

import androidx.navigation.NavDirections
import com.quavivia.v2.HomeNavGraphDirections

class CreditCardDetailsActivityDirections private constructor() {
    companion object {
        fun actionGlobalToWelcomeFlow(): NavDirections = HomeNavGraphDirections.actionGlobalToWelcomeFlow()

        fun actionGlobalRoadsideAidFlow(): NavDirections = HomeNavGraphDirections.actionGlobalRoadsideAidFlow()

        fun actionGlobalOffersHomeFragment(): NavDirections = HomeNavGraphDirections.actionGlobalOffersHomeFragment()

        fun actionGlobalAccountGarageFragment(): NavDirections = HomeNavGraphDirections.actionGlobalAccountGarageFragment()

        fun actionGlobalToSignUpActivity(): NavDirections = HomeNavGraphDirections.actionGlobalToSignUpActivity()

        /**
         * offerId defaults to null and is passed through unchanged.
         */
        fun actionToOfferDetails(offerId: String? = null):
            NavDirections = HomeNavGraphDirections.actionToOfferDetails(offerId)
    }
}
