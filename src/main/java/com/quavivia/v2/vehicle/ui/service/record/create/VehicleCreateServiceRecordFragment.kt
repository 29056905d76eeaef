/*
 * Builds a new service record from the form's three inputs when save is tapped and hands it to the
 * shared view model. The host is told only after the view model signals that the save is done.
 */
package com.quavivia.v2.vehicle.ui.service.record.create

import android.os.Bundle
import android.view.View
import com.quavivia.v2.R
import com.quavivia.v2.domain.vehicle.model.VehicleServiceRecord
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryBaseFragment

/** A service record the user enters for the vehicle: date, mileage and services. */
class VehicleCreateServiceRecordFragment :
    VehicleServiceHistoryBaseFragment<VehicleCreateServiceRecordFragment.OnInteractionListener>(R.layout.fragment_vehicle_service_record_form) {

    interface OnInteractionListener {
        fun onVehicleServiceRecordCreationSuccessful()
    }

    override fun onViewModelReady(view: View) {
        view.findViewById<View>(R.id.saveServiceRecordButton).setOnClickListener {
            // Mileage that does not parse as an integer becomes 0. Services are split on commas,
            // trimmed, and empty entries dropped, so "oil, , tires" gives [oil, tires]. Id 0 and
            // the remaining fields are fixed defaults.
            viewModel.saveRecord(VehicleServiceRecord(0, stringArgument(VEHICLE_ID), view.input(R.id.serviceDateInput),
                view.input(R.id.serviceMileageInput).toIntOrNull() ?: 0, view.input(R.id.servicesInput).split(",").map { it.trim() }.filter { it.isNotEmpty() },
                "", "", "", listOf(), true))
        }
        viewModel.recordSavedLiveData.observe(viewLifecycleOwner, EventObserver { listener?.onVehicleServiceRecordCreationSuccessful() })
    }

    companion object {
        fun newInstance(vehicleId: String) = VehicleCreateServiceRecordFragment().apply { arguments = Bundle().apply { putString(VEHICLE_ID, vehicleId) } }
    }
}
