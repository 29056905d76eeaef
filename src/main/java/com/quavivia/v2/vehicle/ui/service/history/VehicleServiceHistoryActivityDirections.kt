/*
 * Exposes the home navigation graph's global actions to this activity, and each function forwards
 * unchanged to HomeNavGraphDirections. The private constructor leaves the companion object as the
 * only entry point, and actionToOfferDetails passes its optional offerId through, null by default.
 */
package com.quavivia.v2.vehicle.ui.service.history

import androidx.navigation.NavDirections

import com.quavivia.v2.HomeNavGraphDirections

class VehicleServiceHistoryActivityDirections private constructor() {
    companion object {
        fun actionGlobalToWelcomeFlow(): NavDirections = HomeNavGraphDirections.actionGlobalToWelcomeFlow()

        fun actionGlobalRoadsideAidFlow(): NavDirections = HomeNavGraphDirections.actionGlobalRoadsideAidFlow()

        fun actionGlobalOffersHomeFragment(): NavDirections = HomeNavGraphDirections.actionGlobalOffersHomeFragment()

        fun actionGlobalAccountGarageFragment(): NavDirections = HomeNavGraphDirections.actionGlobalAccountGarageFragment()

        fun actionGlobalToSignUpActivity(): NavDirections = HomeNavGraphDirections.actionGlobalToSignUpActivity()

        fun actionToOfferDetails(offerId: String? = null): NavDirections = HomeNavGraphDirections.actionToOfferDetails(offerId)
    }
}
