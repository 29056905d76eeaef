/*
 * Repeats the global navigation actions under the sign-up screen's name, with each call forwarding
 * directly to HomeNavGraphDirections and returning its NavDirections.
 */
package com.quavivia.v2.account.ui.signup

import androidx.navigation.NavDirections
import com.quavivia.v2.HomeNavGraphDirections

 /**
  * A private constructor leaves the companion functions as the only way to use this class.
  */
 class SignUpActivityDirections private constructor() {
  companion object {
    fun actionGlobalToWelcomeFlow(): NavDirections = HomeNavGraphDirections.actionGlobalToWelcomeFlow()

    fun actionGlobalRoadsideAidFlow(): NavDirections = HomeNavGraphDirections.actionGlobalRoadsideAidFlow()

    fun actionGlobalOffersHomeFragment(): NavDirections = HomeNavGraphDirections.actionGlobalOffersHomeFragment()

    fun actionGlobalAccountGarageFragment(): NavDirections = HomeNavGraphDirections.actionGlobalAccountGarageFragment()

    fun actionGlobalToSignUpActivity(): NavDirections = HomeNavGraphDirections.actionGlobalToSignUpActivity()

    /**
     * The optional offerId, null by default, is handed on to the shared action unchanged.
     */
    fun actionToOfferDetails(offerId: String? = null): NavDirections = HomeNavGraphDirections.actionToOfferDetails(offerId)
  }
}
