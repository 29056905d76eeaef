/*
 * Builds the navigation action to a tire's product detail and carries the tire id as an int
 * argument.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quavivia.v2.R

class TireShoppingSearchResultFragmentDirections private constructor() {
    private data class ActionProductDetail(val tireId: Int) : NavDirections {
        override fun getActionId(): Int = R.id.actionProductDetail

        /**
         * The destination must read the id as an int under the key "tireId".
         */
        override fun getArguments(): Bundle = Bundle().apply { putInt("tireId", tireId) }
    }

    companion object {
        fun actionProductDetail(tireId: Int): NavDirections = ActionProductDetail(tireId)
    }
}
