/*
 * Shown when the appointment has no store yet: the select button hands control to the host through
 * OnInteractionListener, and cancel records the cancellation and closes the activity. Injection
 * happens in onViewCreated, so appointmentAnalytics is only usable once the view exists.
 */
package com.quavivia.v2.appointments.selectdatetime

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.analytics.AppointmentAnalytics
import com.quavivia.v2.di.BsroComponentProvider
import javax.inject.Inject

/** No store is chosen yet: pick one through the locator, or cancel. */
class AppointmentSelectStoreDateTimeEmptyStateFragment : BaseFragment() {
    @Inject
    lateinit var appointmentAnalytics: AppointmentAnalytics
    /**
     * Null when the host context does not implement OnInteractionListener; the select button then
     * does nothing.
     */
    private var listener: OnInteractionListener? = null

    interface OnInteractionListener {
        fun onSelectStoreButtonClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnInteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_appointment_select_store_date_time_empty_state, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        view.findViewById<View>(R.id.selectStoreButton).setOnClickListener { listener?.onSelectStoreButtonClicked() }
        view.findViewById<View>(R.id.cancelEmptyStateButton).setOnClickListener {
            // Tracked before finish, while the fragment is still attached, with this screen's
            // name.
            appointmentAnalytics.trackCancelScheduleAppointment(SCREEN_NAME)
            requireActivity().finish()
        }
    }

    companion object {
        private const val SCREEN_NAME = "selectStoreDateTimeEmptyState"
    }
}
