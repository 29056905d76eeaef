package com.quavivia.v2.tireshopping.ui.tiresresult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quavivia.v2.BaseActivity
import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.util.showConfirmationToast
import com.quavivia.v2.vehicle.details.manager.general.EditVehicleNoDeletePage
import com.quavivia.v2.vehicle.details.manager.general.VehicleDetailsManagerGeneralInfoFragment
import com.quavivia.v2.vehicle.details.manager.ymm.VehicleDetailsManagerYmmInfoFragment

/**
 * Hosts the vehicle edit pages opened from tire results. Deleting a vehicle is not offered here,
 * so onVehicleDeleted does nothing.
 */
class EditVehicleDetailsActivity : BaseActivity(),
    VehicleDetailsManagerGeneralInfoFragment.OnInteractionListener,
    VehicleDetailsManagerYmmInfoFragment.OnInteractionListener {

    companion object {
        /**
         * The "vehicleId" key must match the one read back in onCreate.
         */
        fun newInstance(context: Context, vehicleId: String) =
            Intent(context, EditVehicleDetailsActivity::class.java).apply {
                putExtra("vehicleId", vehicleId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty id rather than null, and the page is still added.
        val vehicleId = intent.getStringExtra("vehicleId") ?: ""
        addFragment(EditVehicleNoDeletePage.newInstance(vehicleId))
    }

    // region OnInteractionListener Implementation
    override fun onUpdateVehicleDetailsSuccess() {
        // Go back with a success result after the user edits the vehicle info
        setResult(Activity.RESULT_OK)
        // RESULT_OK is set before leaving so that the caller receives it. The toast is shown after
        // going back.
        onBackPressed()
        showConfirmationToast(R.string.vehicle_manageDetails_updateVehicleDetails_success_message)
    }

    override fun onCancelCtaClicked() {
        onBackPressed()
    }
    // endregion

    // region VehicleDetailsManagerYmmInfoFragment Implementation
    override fun onUpdateVehicleYmmInfoSuccess() {
        // Once YMM is edited, the result is not set in this activity
        onBackPressed()
    }

    override fun onEditVehicleYmmInfoCtaClicked() {
        // Switches from the general page to the YMM editor. Finishing that edit goes back without
        // setting a result.
        replaceFragment(VehicleDetailsManagerYmmInfoFragment.newInstance())
    }
    //endregion

    override fun onVehicleDeleted() {
        // no-op, since we don't allow user to delete the vehicle in this screen
    }
}
