/*
 * The last appointment step: it shows the booked store's name from the shared summary and tells
 * the host the flow is finished when Done is tapped.
 */
package com.quavivia.v2.appointments.confirmation

import android.view.View
import androidx.lifecycle.Observer
import com.quavivia.v2.R
import com.quavivia.v2.appointments.AppointmentStepFragment

/** The appointment is booked. */
class AppointmentConfirmationFragment : AppointmentStepFragment<AppointmentConfirmationFragment.OnInteractionListener>(
    R.layout.fragment_appointment_confirmation, "confirmation"
) {
    interface OnInteractionListener {
        fun onAppointmentFlowFinished()
    }

    override fun onStepReady(view: View) {
        // The store name is rewritten on each summary emission while the view is alive.
        viewModel.appointmentSummaryLiveData.observe(viewLifecycleOwner, Observer { view.show(R.id.confirmationStore, it.storeName) })
        view.findViewById<View>(R.id.doneButton).setOnClickListener { listener?.onAppointmentFlowFinished() }
    }

    companion object {
        fun newInstance() = AppointmentConfirmationFragment()
    }
}
