/*
 * Hosts vehicle editing by swapping fragments through the base activity's addFragment and
 * replaceFragment, not through a navigation graph. It opens the edit page for the vehicle id in
 * its intent and switches to the Ymm info screen when asked. When either screen reports a
 * successful update, it goes back.
 */
package com.quavivia.v2.vehicle.details.manager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavivia.v2.BaseActivity
import com.quavivia.v2.HomeActivity
import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.util.showConfirmationToast
import com.quavivia.v2.vehicle.details.manager.general.EditVehiclePage
import com.quavivia.v2.vehicle.details.manager.general.VehicleDetailsManagerGeneralInfoFragment
import com.quavivia.v2.vehicle.details.manager.ymm.VehicleDetailsManagerYmmInfoFragment

class VehicleDetailsManagerActivity : BaseActivity(),
    VehicleDetailsManagerGeneralInfoFragment.OnInteractionListener,
    VehicleDetailsManagerYmmInfoFragment.OnInteractionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "vehicleId" extra becomes an empty string, so the edit page is still created
        // instead of receiving null.
        addFragment(EditVehiclePage.newInstance(intent.getStringExtra("vehicleId").orEmpty()))
    }

    override fun onCancelCtaClicked() = onBackPressed()

    override fun onEditVehicleYmmInfoCtaClicked() {
        replaceFragment(VehicleDetailsManagerYmmInfoFragment.newInstance())
    }

    override fun onUpdateVehicleYmmInfoSuccess() = onBackPressed()

    override fun onUpdateVehicleDetailsSuccess() {
        onBackPressed()
        showConfirmationToast(this, R.string.vehicle_manageDetails_updateVehicleDetails_success_message)
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task that share its
     * affinity, so the screens for the deleted vehicle cannot be returned to before home starts.
     */
    override fun onVehicleDeleted() {
        finishAffinity()
        startActivity(HomeActivity.newInstance(this))
    }

    companion object {

        fun newInstance(context: Context, vehicleId: String): Intent {
            val intent = Intent(context, VehicleDetailsManagerActivity::class.java)
            intent.putExtra("vehicleId", vehicleId)
            return intent
        }
    }
}
