/*
 * Shows one user-entered record by id and offers edit and delete. It loads the record through the
 * view model and, on each update, renders its description and schedule-declined services. Edit
 * sends the id straight to the host. Delete goes through the view model, and the host hears of it
 * only when the deletion event arrives.
 */
package com.quavivia.v2.vehicle.ui.service.record.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryBaseFragment

/** A record the user entered: its details, to edit or delete. */
class VehicleServiceRecordDetailsLocalFragment : VehicleServiceHistoryBaseFragment<VehicleServiceRecordDetailsLocalFragment.OnInteractionListener>(
    R.layout.fragment_vehicle_service_record_details
) {
    interface OnInteractionListener {
        fun onEditButtonClicked(vehicleServiceRecordId: Int)
        fun onVehicleServiceRecordDeleted()
    }

    override fun onViewModelReady(view: View) {
        // getInt yields 0 when the key is absent, so this screen must be created through
        // newInstance to get a real id.
        val recordId = requireArguments().getInt(RECORD_ID)
        viewModel.loadRecord(recordId)
        viewModel.recordLiveData.observe(viewLifecycleOwner, Observer {
            view.show(R.id.serviceRecordDetails, describe(it))
            showScheduleDeclinedServices(view, it)
        })
        view.findViewById<View>(R.id.editServiceRecordButton).setOnClickListener { listener?.onEditButtonClicked(recordId) }
        // Delete does not notify the host directly; the event observer below does that once the
        // view model reports the deletion.
        view.findViewById<View>(R.id.deleteServiceRecordButton).setOnClickListener { viewModel.deleteRecord(recordId) }
        viewModel.recordDeletedLiveData.observe(viewLifecycleOwner, EventObserver { listener?.onVehicleServiceRecordDeleted() })
    }

    companion object {
        fun newInstance(vehicleServiceRecordId: Int) =
            VehicleServiceRecordDetailsLocalFragment().apply { arguments = Bundle().apply { putInt(RECORD_ID, vehicleServiceRecordId) } }
    }
}
