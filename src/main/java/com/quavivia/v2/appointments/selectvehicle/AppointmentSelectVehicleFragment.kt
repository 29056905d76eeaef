/*
 * Lists the vehicles from myVehiclesLiveData as tappable rows. A tap stores the vehicle on the
 * shared viewModel and tells the host, which decides what comes next, since moveOn is not called
 * here.
 */
package com.quavivia.v2.appointments.selectvehicle

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quavivia.v2.R
import com.quavivia.v2.appointments.AppointmentStepFragment
import com.quavivia.v2.vehicle.model.mapToPresentation

/** The vehicle the appointment is for, among the garage's. */
class AppointmentSelectVehicleFragment :
    AppointmentStepFragment<AppointmentSelectVehicleFragment.OnInteractionListener>(R.layout.fragment_appointment_select_vehicle, "selectVehicle") {

    interface OnInteractionListener : OnCancelListener {
        fun onSelectedVehicleConfirmed()
    }

    override fun onStepReady(view: View) {
        val list = view.findViewById<LinearLayout>(R.id.vehiclesList)
        // Each emission clears the rows and redraws them, so they match the latest list.
        viewModel.myVehiclesLiveData.observe(viewLifecycleOwner, Observer { vehicles ->
            list.removeAllViews()
            vehicles.forEach { vehicle ->
                list.addView((layoutInflater.inflate(R.layout.item_my_vehicle, list, false) as TextView).apply {
                    // Year, make, model and submodel, joined by single spaces.
                    text = "${vehicle.year} ${vehicle.make} ${vehicle.model} ${vehicle.subModel}"
                    setOnClickListener {
                        // The vehicle is mapped and stored before the host hears of the choice.
                        viewModel.setVehicle(vehicle.mapToPresentation())
                        listener?.onSelectedVehicleConfirmed()
                    }
                })
            }
        })
        // Called on every onStepReady, after the observer is registered, so the result redraws the
        // list.
        viewModel.loadMyVehicles()
    }

    companion object {
        fun newInstance() = AppointmentSelectVehicleFragment()
    }
}
