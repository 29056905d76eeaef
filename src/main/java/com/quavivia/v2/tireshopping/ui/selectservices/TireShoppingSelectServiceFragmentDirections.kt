/*
 * Builds the navigation action to the service detail screen and carries the service id as a string
 * argument.
 */
package com.quavivia.v2.tireshopping.ui.selectservices

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quavivia.v2.R

class TireShoppingSelectServiceFragmentDirections private constructor() {
    private data class ActionServiceDetail(val serviceId: String) : NavDirections {
        override fun getActionId(): Int = R.id.actionServiceDetail

        /**
         * The key "serviceId" must match the argument name the destination reads.
         */
        override fun getArguments(): Bundle = Bundle().apply { putString("serviceId", serviceId) }
    }

    companion object {
        fun actionServiceDetail(serviceId: String): NavDirections = ActionServiceDetail(serviceId)
    }
}
