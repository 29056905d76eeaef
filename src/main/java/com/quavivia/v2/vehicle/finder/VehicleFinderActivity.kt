/*
 * Runs the add-vehicle flow on a navigation graph. It reuses the general-info and Ymm listener
 * interfaces of the editing activity but answers them with graph navigation. The add page can open
 * the Ymm screen, which pops back once updated. A successful save shows a confirmation and ends
 * the activity, while cancelling just finishes it.
 */
package com.quavivia.v2.vehicle.finder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.quavivia.v2.BaseNavigationActivity
import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.util.getCurrentNavigationFragment
import com.quavivia.v2.presentation.commons.util.showConfirmationToast
import com.quavivia.v2.vehicle.details.manager.general.AddVehiclePage
import com.quavivia.v2.vehicle.details.manager.general.AddVehiclePageDirections
import com.quavivia.v2.vehicle.details.manager.general.VehicleDetailsManagerGeneralInfoFragment
import com.quavivia.v2.vehicle.details.manager.ymm.VehicleDetailsManagerYmmInfoFragment

class VehicleFinderActivity : BaseNavigationActivity(),
    VehicleDetailsManagerGeneralInfoFragment.OnInteractionListener,
    VehicleDetailsManagerYmmInfoFragment.OnInteractionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No extras are passed here, so the start destination receives no arguments.
        findNavController(R.id.navHostFragment).setGraph(R.navigation.vehicle_finder_nav_graph)
    }

    override fun onCancelCtaClicked() = finish()

    override fun onEditVehicleYmmInfoCtaClicked() {
        findNavController(R.id.navHostFragment).navigate(AddVehiclePageDirections.actionAddVehiclePageToVehicleDetailsManagerYmmInfoFragment())
    }

    override fun onUpdateVehicleYmmInfoSuccess() {
        findNavController(R.id.navHostFragment).popBackStack()
    }

    override fun onUpdateVehicleDetailsSuccess() {
        showConfirmationToast(this, R.string.vehicle_finder_addVehicle_confirmation_message)
        finish()
    }

    /**
     * The back press goes to the add page only while it is the current destination, so the page
     * decides what going back means; any other destination gets default back handling.
     */
    override fun onBackPressed() {
        val currentFragment = getCurrentNavigationFragment(supportFragmentManager)
        if (currentFragment is AddVehiclePage) {
            currentFragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onVehicleDeleted() {
        // no implementation needed in this activity
    }

    companion object {

        @JvmStatic
        fun newInstance(context: Context): Intent {
            return Intent(context, VehicleFinderActivity::class.java)
        }
    }
}
