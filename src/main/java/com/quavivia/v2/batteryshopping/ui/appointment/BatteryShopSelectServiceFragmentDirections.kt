/*
 * Builds the navigation action from the battery service screen to the service detail, carrying the
 * service id as its only argument.
 */
package com.quavivia.v2.batteryshopping.ui.appointment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quavivia.v2.R

class BatteryShopSelectServiceFragmentDirections private constructor() {
    private data class ActionBatteryShopSelectServiceFragmentToServiceDetailFragment(val serviceId: String) : NavDirections {
        override fun getActionId(): Int = R.id.actionBatteryShopSelectServiceFragmentToServiceDetailFragment

        /**
         * The key matches SERVICE_ID in ServiceDetailFragment, which reads it back.
         */
        override fun getArguments(): Bundle = Bundle().apply { putString("serviceId", serviceId) }
    }

    companion object {
        fun actionBatteryShopSelectServiceFragmentToServiceDetailFragment(serviceId: String): NavDirections =
            ActionBatteryShopSelectServiceFragmentToServiceDetailFragment(serviceId)
    }
}
