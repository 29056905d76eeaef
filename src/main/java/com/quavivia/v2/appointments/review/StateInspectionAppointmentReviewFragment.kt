package com.quavivia.v2.appointments.review

import android.view.View
import com.quavivia.v2.R
import com.quavivia.v2.appointments.AppointmentStepFragment
import com.quavivia.v2.appointments.selectservice.SelectServiceFragment

/**
 * A state inspection is booked on its own: the other services chosen with it are dropped, which
 * this screen shows before the store, date and time.
 */
class StateInspectionAppointmentReviewFragment : AppointmentStepFragment<SelectServiceFragment.OnInteractionListener>(
    R.layout.fragment_state_inspection_appointment_review, "stateInspectionReview"
) {
    override fun onStepReady(view: View) {
        val dropped = viewModel.servicesLiveData.value.orEmpty().filter { it.selected && it.id != SelectServiceFragment.STATE_INSPECTION }
        view.show(R.id.droppedServices, getString(R.string.appointment_stateInspection_dropped, dropped.joinToString(", ") { it.name }))
        view.findViewById<View>(R.id.continueButton).setOnClickListener {
            dropped.forEach { viewModel.setServiceSelected(it.id, false) }
            viewModel.confirmServices()
            listener?.onSelectedServicesConfirmed()
        }
    }

    companion object {
        fun newInstance() = StateInspectionAppointmentReviewFragment()
    }
}
