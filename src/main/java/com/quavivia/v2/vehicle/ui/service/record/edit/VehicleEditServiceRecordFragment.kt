/*
 * Prefills the shared form layout from a loaded record and saves a changed copy of it. The save
 * handler is set inside the record observer, so a tap always uses the latest loaded record. The
 * host is told once the view model reports the save.
 */
package com.quavivia.v2.vehicle.ui.service.record.edit

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryBaseFragment

/** Changes the date, mileage and services of a record the user entered. */
class VehicleEditServiceRecordFragment :
    VehicleServiceHistoryBaseFragment<VehicleEditServiceRecordFragment.OnInteractionListener>(R.layout.fragment_vehicle_service_record_form) {

    interface OnInteractionListener {
        fun onVehicleServiceRecordUpdateSuccessful()
    }

    override fun onViewModelReady(view: View) {
        viewModel.loadRecord(requireArguments().getInt(RECORD_ID))
        viewModel.recordLiveData.observe(viewLifecycleOwner, Observer { record ->
            view.findViewById<EditText>(R.id.serviceDateInput).setText(record.date)
            view.findViewById<EditText>(R.id.serviceMileageInput).setText(record.mileage.toString())
            // Services are joined with a comma and a space, which the save step's split and trim
            // turn back into the same list.
            view.findViewById<EditText>(R.id.servicesInput).setText(record.services.joinToString(", "))
            view.findViewById<View>(R.id.saveServiceRecordButton).setOnClickListener {
                /**
                 * copy keeps the id and every other field of the loaded record. Only date, mileage
                 * (0 if it does not parse) and services change.
                 */
                viewModel.saveRecord(record.copy(date = view.input(R.id.serviceDateInput), mileage = view.input(R.id.serviceMileageInput).toIntOrNull() ?: 0,
                    services = view.input(R.id.servicesInput).split(",").map { it.trim() }.filter { it.isNotEmpty() }))
            }
        })
        viewModel.recordSavedLiveData.observe(viewLifecycleOwner, EventObserver { listener?.onVehicleServiceRecordUpdateSuccessful() })
    }

    companion object {
        fun newInstance(vehicleServiceRecordId: Int) =
            VehicleEditServiceRecordFragment().apply { arguments = Bundle().apply { putInt(RECORD_ID, vehicleServiceRecordId) } }
    }
}
