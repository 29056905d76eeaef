/*
 * Carries the optional vehicleId argument to and from a Bundle under the key "vehicleId".
 * fromBundle gives null when the key is absent, and toBundle always writes the key, even when the
 * value is null.
 */
package com.quavivia.v2.vehicle.ui.service.history

import android.os.Bundle

import androidx.navigation.NavArgs

data class VehicleServiceHistoryActivityArgs(
        val vehicleId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("vehicleId", this.vehicleId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleServiceHistoryActivityArgs {
            bundle.classLoader = VehicleServiceHistoryActivityArgs::class.java.classLoader
            return VehicleServiceHistoryActivityArgs(
                    vehicleId = if (bundle.containsKey("vehicleId")) bundle.getString("vehicleId") else null
            )
        }
    }
}
