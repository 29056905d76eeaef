/*
 * Exposes a set of global navigation actions under the login screen's name. Each one forwards
 * unchanged to the matching call on HomeNavGraphDirections, so callers here get the same
 * NavDirections as callers there.
 */
package com.quavivia.v2.account.ui.login

import androidx.navigation.NavDirections
import com.quavivia.v2.HomeNavGraphDirections

 /**
  * The private constructor means the companion's functions are the only way to use this class.
  */
 class LogInActivityDirections private constructor() {
  companion object {
    fun actionGlobalToWelcomeFlow(): NavDirections = HomeNavGraphDirections.actionGlobalToWelcomeFlow()

    fun actionGlobalRoadsideAidFlow(): NavDirections = HomeNavGraphDirections.actionGlobalRoadsideAidFlow()

    fun actionGlobalOffersHomeFragment(): NavDirections = HomeNavGraphDirections.actionGlobalOffersHomeFragment()

    fun actionGlobalAccountGarageFragment(): NavDirections = HomeNavGraphDirections.actionGlobalAccountGarageFragment()

    fun actionGlobalToSignUpActivity(): NavDirections = HomeNavGraphDirections.actionGlobalToSignUpActivity()

    /**
     * A null offerId, which is the default, is passed on as is.
     */
    fun actionToOfferDetails(offerId: String? = null): NavDirections = HomeNavGraphDirections.actionToOfferDetails(offerId)
  }
}
