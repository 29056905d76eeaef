/*
 * Exposes the home graph's global navigation actions to the roadside aid activity by forwarding
 * each call to HomeNavGraphDirections.
 */
package com.quavivia.v2.roadsideaid.ui

import androidx.navigation.NavDirections

import com.quavivia.v2.HomeNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class RoadsideAidActivityDirections private constructor() {
  companion object {
    fun actionGlobalToWelcomeFlow(): NavDirections = HomeNavGraphDirections.actionGlobalToWelcomeFlow()

    fun actionGlobalRoadsideAidFlow(): NavDirections =
        HomeNavGraphDirections.actionGlobalRoadsideAidFlow()

    fun actionGlobalOffersHomeFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalOffersHomeFragment()

    fun actionGlobalAccountGarageFragment(): NavDirections =
        HomeNavGraphDirections.actionGlobalAccountGarageFragment()

    fun actionGlobalToSignUpActivity(): NavDirections =
        HomeNavGraphDirections.actionGlobalToSignUpActivity()

    /**
     * offerId defaults to null and is passed to the home graph action as given.
     */
    fun actionToOfferDetails(offerId: String? = null): NavDirections =
        HomeNavGraphDirections.actionToOfferDetails(offerId)
  }
}
