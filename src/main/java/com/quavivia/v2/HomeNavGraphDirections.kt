/*
 * NavDirections for the home graph: a holder that cannot be instantiated, whose companion returns
 * argument-less ActionOnlyNavDirections for the global actions and a data-class direction that
 * carries an offer id.
 */
package com.quavivia.v2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The home graph's global actions, as Safe Args would generate them.
 */
class HomeNavGraphDirections private constructor() {
    /**
     * A data class, so two directions with the same offerId are equal.
     */
    private data class ActionToOfferDetails(val offerId: String? = null) : NavDirections {
        override fun getActionId(): Int = R.id.actionToOfferDetails

        /**
         * The key must match the destination's argument name; a null offerId is stored as a null
         * string.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("offerId", this.offerId)
            return result
        }
    }

    companion object {
        fun actionGlobalToWelcomeFlow(): NavDirections = ActionOnlyNavDirections(R.id.actionGlobalToWelcomeFlow)

        fun actionGlobalRoadsideAidFlow(): NavDirections = ActionOnlyNavDirections(R.id.actionGlobalRoadsideAidFlow)

        fun actionGlobalOffersHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionGlobalOffersHomeFragment)

        fun actionGlobalAccountGarageFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionGlobalAccountGarageFragment)

        fun actionGlobalToSignUpActivity(): NavDirections = ActionOnlyNavDirections(R.id.actionGlobalToSignUpActivity)

        fun actionToOfferDetails(offerId: String? = null): NavDirections = ActionToOfferDetails(offerId)
    }
}
