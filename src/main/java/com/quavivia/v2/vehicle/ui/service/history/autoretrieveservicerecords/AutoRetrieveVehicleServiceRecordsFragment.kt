/*
 * Starts one of two retrievals as soon as the shared view model is ready: with a phone number
 * argument, the notification flow for the given vehicle; without one, the external-link flow over
 * every changed vehicle. It turns the view model's outcome events into listener calls and shows a
 * create-vehicle button when the garage has no vehicle.
 */
package com.quavivia.v2.vehicle.ui.service.history.autoretrieveservicerecords

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryBaseFragment

/**
 * Retrieves service records by itself: for the notification's vehicle and phone number, added at
 * once; or, without them, for each vehicle a restore changed, shown as results.
 */
class AutoRetrieveVehicleServiceRecordsFragment : VehicleServiceHistoryBaseFragment<AutoRetrieveVehicleServiceRecordsFragment.OnInteractionListener>(
    R.layout.fragment_auto_retrieve_vehicle_service_records
) {
    /**
     * Implemented by the host activity, which the base class casts to this type on attach.
     */
    interface OnInteractionListener {
        fun onServiceRecordsAdded()
        fun onNoMatchingResultsFound()
        fun onSearchFromExternalLinkFinished()
        fun onCreateAVehicleCtaClicked()
    }

    override fun onViewModelReady(view: View) {
        val createVehicle = view.findViewById<View>(R.id.createVehicleButton)
        createVehicle.setOnClickListener { listener?.onCreateAVehicleCtaClicked() }
        viewModel.resultsAddedLiveData.observe(viewLifecycleOwner, EventObserver { listener?.onServiceRecordsAdded() })
        // The event's value is ignored; in the notification flow this event is only ever set to
        // false, and found records arrive through resultsAdded instead.
        viewModel.searchFinishedLiveData.observe(viewLifecycleOwner, EventObserver { listener?.onNoMatchingResultsFound() })
        viewModel.externalLinkSearchFinishedLiveData.observe(viewLifecycleOwner, EventObserver { found ->
            if (found) listener?.onSearchFromExternalLinkFinished() else listener?.onNoMatchingResultsFound()
        })
        // noVehicles is set only by the external-link flow, so with a phone number the button
        // keeps its layout visibility.
        viewModel.noVehiclesLiveData.observe(viewLifecycleOwner, Observer { createVehicle.visibility = if (it) View.VISIBLE else View.GONE })
        val phoneNumber = arguments?.getString(PHONE_NUMBER)
        // Only the two-argument newInstance sets PHONE_NUMBER, so the chosen factory method
        // decides the flow; a missing VEHICLE_ID becomes an empty string.
        if (phoneNumber == null) viewModel.retrieveFromExternalLink()
        else viewModel.retrieveFromNotification(stringArgument(VEHICLE_ID), phoneNumber)
    }

    companion object {
        private const val PHONE_NUMBER = "phoneNumber"

        /**
         * Both values are kept in the arguments Bundle, so they survive re-creation of the
         * fragment.
         */
        fun newInstance(vehicleId: String, phoneNumber: String) = AutoRetrieveVehicleServiceRecordsFragment().apply {
            arguments = Bundle().apply {
                putString(VEHICLE_ID, vehicleId)
                putString(PHONE_NUMBER, phoneNumber)
            }
        }

        /**
         * No arguments, so phoneNumber reads as null and the external-link flow runs.
         */
        fun newInstance() = AutoRetrieveVehicleServiceRecordsFragment()
    }
}
