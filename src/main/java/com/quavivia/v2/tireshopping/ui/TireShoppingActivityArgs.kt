/*
 * Carries the optional vehicleId launch argument for TireShoppingActivity, converting it to and
 * from a Bundle under the key "vehicleId".
 */
package com.quavivia.v2.tireshopping.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class TireShoppingActivityArgs(
        val vehicleId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("vehicleId", this.vehicleId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TireShoppingActivityArgs {
            bundle.setClassLoader(TireShoppingActivityArgs::class.java.classLoader)
            val __vehicleId : String?
            if (bundle.containsKey("vehicleId")) {
                __vehicleId = bundle.getString("vehicleId")
            } else {
                __vehicleId  = null
            }
            return TireShoppingActivityArgs(__vehicleId)
        }
    }
}
