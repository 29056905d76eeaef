/*
 * Carries the one required launch argument, the vehicle id, between a Bundle and a typed object
 * under the key "vehicleId"; for any non-null id, fromBundle(toBundle()) gives back an equal
 * object.
 */
package com.quavivia.v2.batteryshopping

import android.os.Bundle
import androidx.navigation.NavArgs

data class BatteryShopActivityArgs(
    val vehicleId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("vehicleId", this.vehicleId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatteryShopActivityArgs {
            bundle.classLoader = BatteryShopActivityArgs::class.java.classLoader
            // Either failure throws IllegalArgumentException: the key is absent, or it is present
            // with a null value, as after putString("vehicleId", null).
            val __vehicleId : String?
            if (bundle.containsKey("vehicleId")) {
                __vehicleId = bundle.getString("vehicleId")
                if (__vehicleId == null) {
                    throw IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue")
            }
            return BatteryShopActivityArgs(__vehicleId)
        }
    }
}
