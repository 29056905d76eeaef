/*
 * Hosts the vehicle details navigation graph, handing the launching intent's extras to the graph's
 * start destination, and closes itself once the details fragment reports that the vehicle was
 * deleted.
 */
package com.quavivia.v2.vehicle.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.quavivia.v2.BaseNavigationActivity
import com.quavivia.v2.R

class VehicleDetailsActivity : BaseNavigationActivity(), VehicleDetailsFragment.OnInteractionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing intent.extras as the start arguments delivers the "vehicleId" extra set in
        // newInstance to the first destination of the graph.
        findNavController(R.id.navHostFragment).setGraph(R.navigation.vehicle_details_nav_graph, intent.extras)
    }

    override fun onVehicleDeleted() {
        finish()
    }

    companion object {

        @JvmStatic
        fun newInstance(context: Context, vehicleId: String): Intent {
            val intent = Intent(context, VehicleDetailsActivity::class.java)
            intent.putExtra("vehicleId", vehicleId)
            return intent
        }
    }
}
