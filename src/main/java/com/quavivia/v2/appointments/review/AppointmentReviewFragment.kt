/*
 * Shows the appointment built so far in the shared schedule view model, with buttons to edit its
 * services, its store and time, and its contact, and one to book it. The summary observer rewrites
 * the text on every change and adds a declined-jobs line when the arguments carry one. Booking
 * calls requestAppointment. On success the listener is told and the flow moves on; on failure a
 * message shows the API error text or a generic one.
 */
package com.quavivia.v2.appointments.review

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quavivia.v2.R
import com.quavivia.v2.appointments.AppointmentStepFragment
import com.quavivia.v2.data.source.api.commons.ApiException
import com.quavivia.v2.domain.appointment.model.AppointmentSummary
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver
import com.quavivia.v2.vehicle.model.SelectedDeclinedJobsInfoItem

/** The whole appointment, each part to edit, and the booking. */
open class AppointmentReviewFragment :
    AppointmentStepFragment<AppointmentReviewFragment.OnInteractionListener>(R.layout.fragment_appointment_review, "review") {

    /**
     * Implemented by the host, which opens the matching step again for each edit.
     */
    interface OnInteractionListener : OnCancelListener {
        fun onEditServicesCtaClicked()
        fun onEditStoreDateTimeCtaClicked()
        fun onEditContactInfoCtaClicked()
        fun onAppointmentConfirmed()
    }

    override fun onStepReady(view: View) {
        // Null when newInstance was given no declined jobs.
        val declinedJobs = arguments?.getParcelable<SelectedDeclinedJobsInfoItem>(DECLINED_JOBS)
        viewModel.appointmentSummaryLiveData.observe(viewLifecycleOwner, Observer { summary ->
            view.show(R.id.appointmentSummary, describe(summary) + (declinedJobs?.let { "\n" + getString(R.string.appointment_review_declinedJobs, it.invoice) } ?: ""))
        })
        view.findViewById<View>(R.id.editServicesButton).setOnClickListener { listener?.onEditServicesCtaClicked() }
        view.findViewById<View>(R.id.editStoreDateTimeButton).setOnClickListener { listener?.onEditStoreDateTimeCtaClicked() }
        view.findViewById<View>(R.id.editContactInfoButton).setOnClickListener { listener?.onEditContactInfoCtaClicked() }
        view.findViewById<View>(R.id.confirmAppointmentButton).setOnClickListener { viewModel.requestAppointment() }
        // The listener is told before moveOn advances the flow.
        viewModel.appointmentRequestedLiveData.observe(viewLifecycleOwner, EventObserver {
            listener?.onAppointmentConfirmed()
            moveOn()
        })
        viewModel.requestErrorLiveData.observe(viewLifecycleOwner, Observer { error ->
            view.findViewById<TextView>(R.id.requestMessage).apply {
                visibility = if (error == null) View.GONE else View.VISIBLE
                // The message of an ApiException is shown; any other error, or an ApiException
                // whose message is null, shows the generic text.
                text = (error as? ApiException)?.message ?: getString(R.string.appointment_review_requestFailed_message)
            }
        })
    }

    /**
     * Builds one line per known part and drops the missing ones: a null vehicle, empty comments,
     * an empty store name, an empty date, and a contact whose four fields are all blank once
     * trimmed. Dates are read as yyyyMMdd and times as hhmm, so time "1400" prints as "14:00".
     */
    protected fun describe(summary: AppointmentSummary) = with(summary) {
        listOfNotNull(
            vehicle?.run { "$year $make $model $subModel" },
            services.joinToString(", "),
            comments.takeIf { it.isNotEmpty() },
            storeName.takeIf { it.isNotEmpty() },
            if (date.isEmpty()) null else "${date.substring(4, 6)}/${date.substring(6)}/${date.take(4)} ${time.take(2)}:${time.drop(2)}",
            contactInformation.run { "$firstName $lastName $email $phone" }.trim().takeIf { it.isNotEmpty() }
        ).joinToString("\n")
    }

    companion object {
        private const val DECLINED_JOBS = "declinedJobs"

        /**
         * The argument is stored even when null, and onStepReady then reads it back as null.
         */
        fun newInstance(selectedDeclinedJobs: SelectedDeclinedJobsInfoItem?) =
            AppointmentReviewFragment().apply { arguments = Bundle().apply { putParcelable(DECLINED_JOBS, selectedDeclinedJobs) } }
    }
}
