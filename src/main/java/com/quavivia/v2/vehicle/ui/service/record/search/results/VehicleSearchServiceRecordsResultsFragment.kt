/*
 * Lists the search results held by the shared view model and adds them all to the history on
 * request. Nothing is loaded here, so the screen shows whatever results the view model already
 * holds. The host is told only after the view model reports the records were added.
 */
package com.quavivia.v2.vehicle.ui.service.record.search.results

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryBaseFragment

/** The records the last search found, to add to the history. */
class VehicleSearchServiceRecordsResultsFragment : VehicleServiceHistoryBaseFragment<VehicleSearchServiceRecordsResultsFragment.OnInteractionListener>(
    R.layout.fragment_vehicle_search_service_records_results
) {
    interface OnInteractionListener {
        fun onServiceRecordsAdded()
    }

    override fun onViewModelReady(view: View) {
        // All results are shown as one text, each described the same way as on the details
        // screens, separated by a blank line.
        viewModel.searchResultsLiveData.observe(viewLifecycleOwner, Observer { results ->
            view.show(R.id.searchResults, results.joinToString("\n\n") { describe(it) })
        })
        view.findViewById<View>(R.id.addToServiceHistoryButton).setOnClickListener { viewModel.addResults() }
        viewModel.resultsAddedLiveData.observe(viewLifecycleOwner, EventObserver { listener?.onServiceRecordsAdded() })
    }

    companion object {
        fun newInstance(vehicleId: String) =
            VehicleSearchServiceRecordsResultsFragment().apply { arguments = Bundle().apply { putString(VEHICLE_ID, vehicleId) } }
    }
}
