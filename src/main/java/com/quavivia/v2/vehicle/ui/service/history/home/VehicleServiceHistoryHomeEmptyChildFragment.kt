/*
 * Shows the service-history empty state, whose two buttons forward taps to the host context's
 * OnInteractionListener. The listener is held only between onAttach and onDetach.
 */
package com.quavivia.v2.vehicle.ui.service.history.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.widget.InformativeButton

class VehicleServiceHistoryHomeEmptyChildFragment : Fragment() {

    private var listener: VehicleServiceHistoryHomeFragment.OnInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws at attach time if the host context lacks the interface, so the problem shows up
        // at once rather than on the first tap.
        listener = if (context is VehicleServiceHistoryHomeFragment.OnInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the fragment from holding the detached host, and the
        // safe-calls in the click lambdas turn any late tap into a no-op.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(
            R.layout.fragment_vehicle_service_history_home_empty,
            container,
            /* attachToRoot */ false,
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() is the same view passed in, because onCreateView has already returned it.
        requireView().findViewById<InformativeButton>(R.id.importServiceRecordsButton)
            .setOnClickListener { listener?.onImportServiceRecordsCtaClicked() }
        requireView().findViewById<InformativeButton>(R.id.createServiceRecordButton)
            .setOnClickListener { listener?.onCreateServiceRecordCtaClicked() }
    }

    companion object {
        @JvmStatic
        fun newInstance(): VehicleServiceHistoryHomeEmptyChildFragment =
            VehicleServiceHistoryHomeEmptyChildFragment()
    }
}
