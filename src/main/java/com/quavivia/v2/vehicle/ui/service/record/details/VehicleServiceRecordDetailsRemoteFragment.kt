/*
 * Reuses the details layout to show an imported record that cannot be changed. It hides the edit
 * and delete buttons and loads the record by the id argument. On each update it redraws the
 * description and schedule-declined services. It calls no listener methods, and its listener type
 * is Any.
 */
package com.quavivia.v2.vehicle.ui.service.record.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.quavivia.v2.R
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryBaseFragment

/** An imported record, read only. */
class VehicleServiceRecordDetailsRemoteFragment : VehicleServiceHistoryBaseFragment<Any>(R.layout.fragment_vehicle_service_record_details) {

    override fun onViewModelReady(view: View) {
        view.findViewById<View>(R.id.editServiceRecordButton).visibility = View.GONE
        view.findViewById<View>(R.id.deleteServiceRecordButton).visibility = View.GONE
        viewModel.loadRecord(requireArguments().getInt(RECORD_ID))
        viewModel.recordLiveData.observe(viewLifecycleOwner, Observer {
            view.show(R.id.serviceRecordDetails, describe(it))
            showScheduleDeclinedServices(view, it)
        })
    }

    companion object {
        fun newInstance(vehicleServiceRecordId: Int) =
            VehicleServiceRecordDetailsRemoteFragment().apply { arguments = Bundle().apply { putInt(RECORD_ID, vehicleServiceRecordId) } }
    }
}
