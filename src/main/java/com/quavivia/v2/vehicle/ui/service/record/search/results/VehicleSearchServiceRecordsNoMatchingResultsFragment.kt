/*
 * Shows the next steps after a search found nothing, choosing its buttons from one boolean
 * argument. Try again is always shown. When the argument is true, finish is shown and verify is
 * hidden; when it is false, the reverse, so exactly one of the two is visible.
 */
package com.quavivia.v2.vehicle.ui.service.record.search.results

import android.os.Bundle
import android.view.View
import com.quavivia.v2.R
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryBaseFragment

/**
 * No records were found: try again; after a search the user started, verify the vehicle's details;
 * after an automatic one, finish.
 */
class VehicleSearchServiceRecordsNoMatchingResultsFragment :
    VehicleServiceHistoryBaseFragment<VehicleSearchServiceRecordsNoMatchingResultsFragment.OnInteractionListener>(
        R.layout.fragment_vehicle_search_service_records_no_matching_results
    ) {
    interface OnInteractionListener {
        fun onTryAgainSearchCtaClicked()
        fun onFinishFlowCtaClicked()
        fun onVerifyVehicleDetailsCtaClicked()
    }

    override fun onViewModelReady(view: View) {
        // getBoolean gives false when the key is missing, which shows verify rather than finish.
        val automatic = requireArguments().getBoolean(AUTOMATIC)
        view.findViewById<View>(R.id.tryAgainButton).setOnClickListener { listener?.onTryAgainSearchCtaClicked() }
        view.findViewById<View>(R.id.finishButton).apply {
            visibility = if (automatic) View.VISIBLE else View.GONE
            setOnClickListener { listener?.onFinishFlowCtaClicked() }
        }
        view.findViewById<View>(R.id.verifyVehicleDetailsButton).apply {
            visibility = if (automatic) View.GONE else View.VISIBLE
            setOnClickListener { listener?.onVerifyVehicleDetailsCtaClicked() }
        }
    }

    companion object {
        /**
         * The key is private, so only newInstance can set this argument.
         */
        private const val AUTOMATIC = "automatic"

        fun newInstance(automatic: Boolean) =
            VehicleSearchServiceRecordsNoMatchingResultsFragment().apply { arguments = Bundle().apply { putBoolean(AUTOMATIC, automatic) } }
    }
}
