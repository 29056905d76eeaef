/*
 * NavDirections for the tire shopping graph: the companion builds private data classes that put
 * their constructor values into a Bundle under fixed keys for the action ids.
 */
package com.quavivia.v2

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The tire shopping graph's global actions, as Safe Args would generate them.
 */
class TireShoppingNavigationDirections private constructor() {
    private data class ActionTireOfferDetails(
        val offerId: String,
        val infoOnlyMode: Boolean,
        val singleMode: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionTireOfferDetails

        /**
         * Keys must match the destination's argument names; both flags are always written, so the
         * destination never sees them missing.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("offerId", this.offerId)
            result.putBoolean("infoOnlyMode", this.infoOnlyMode)
            result.putBoolean("singleMode", this.singleMode)
            return result
        }
    }

    private data class ActionQuoteServiceDetail(val serviceContent: String) : NavDirections {
        override fun getActionId(): Int = R.id.actionQuoteServiceDetail

        /**
         * serviceContent goes in as a non-null string under its own key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("serviceContent", this.serviceContent)
            return result
        }
    }

    companion object {
        fun actionTireOfferDetails(offerId: String, infoOnlyMode: Boolean, singleMode: Boolean): NavDirections =
            ActionTireOfferDetails(offerId, infoOnlyMode, singleMode)

        fun actionQuoteServiceDetail(serviceContent: String): NavDirections = ActionQuoteServiceDetail(serviceContent)
    }
}
