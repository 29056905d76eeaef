/*
 * Supplies the navigation action, with no arguments, from the add-vehicle page to the Ymm info
 * fragment; the class itself cannot be instantiated.
 */
package com.quavivia.v2.vehicle.details.manager.general

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavivia.v2.R

class AddVehiclePageDirections private constructor() {
    companion object {
        fun actionAddVehiclePageToVehicleDetailsManagerYmmInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionAddVehiclePageToVehicleDetailsManagerYmmInfoFragment)
    }
}
