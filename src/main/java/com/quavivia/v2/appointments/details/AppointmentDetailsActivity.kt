/*
 * Shows one booked appointment, loaded by the id in the intent extra, and lets the user cancel it
 * or move it to another day and time. onCreate injects the factory, builds the view model, starts
 * the load and then wires three observers. The appointment fills the details text and shows the
 * actions. The status shows a message and hides the actions once the appointment is cancelled or
 * not found. The list of days fills a container with buttons: tapping a day swaps them for that
 * day's times, and tapping a time asks the view model to reschedule.
 */
package com.quavivia.v2.appointments.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.R
import com.quavivia.v2.di.BsroComponentProvider
import javax.inject.Inject

/** An upcoming appointment, opened by its id from the garage or its reminder: cancel or reschedule it. */
class AppointmentDetailsActivity : AppCompatActivity() {
    @Inject
    lateinit var appointmentDetailsViewModelFactory: AppointmentDetailsViewModelFactory
    private lateinit var viewModel: AppointmentDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment_details)
        (application as BsroComponentProvider).bsroComponent.inject(this)
        viewModel = ViewModelProvider(this, appointmentDetailsViewModelFactory).get(AppointmentDetailsViewModel::class.java)
        // newInstance stores the id as a string, so it is parsed back here; a missing or
        // non-numeric extra loads id 0.
        viewModel.loadAppointment(intent.getStringExtra(APPOINTMENT_ID)?.toIntOrNull() ?: 0)
        val actions = findViewById<View>(R.id.appointmentActions)
        viewModel.appointmentLiveData.observe(this, Observer { appointment ->
            val date = appointment.date
            // Reads the date as year in characters 0-3, month in 4-5, day in 6-7, hour in 8-9 and
            // minutes after that, and shows it as month/day/year hour:minute; a string shorter
            // than ten characters makes substring throw.
            findViewById<TextView>(R.id.appointmentDetails).text = listOf(
                "${date.substring(4, 6)}/${date.substring(6, 8)}/${date.take(4)} ${date.substring(8, 10)}:${date.substring(10)}",
                appointment.store.name, appointment.store.address, appointment.services.joinToString(", ")
            ).joinToString("\n")
            // The actions are made visible here, once an appointment has arrived, and hidden again
            // by the status observer.
            actions.visibility = View.VISIBLE
        })
        viewModel.statusLiveData.observe(this, Observer { status ->
            findViewById<TextView>(R.id.appointmentStatus).apply {
                // A null status, the initial state, hides the message. Every Status value has an
                // entry in STATUS_MESSAGES, so getValue finds one; a new value must be added there
                // too.
                visibility = if (status == null) View.GONE else View.VISIBLE
                text = status?.let { getString(STATUS_MESSAGES.getValue(it)) }
            }
            // RESCHEDULED and FAILED keep the actions, so the user can try again or reschedule
            // once more.
            if (status == AppointmentDetailsViewModel.Status.CANCELLED || status == AppointmentDetailsViewModel.Status.NOT_FOUND) actions.visibility = View.GONE
        })
        findViewById<View>(R.id.cancelUpcomingAppointmentButton).setOnClickListener { viewModel.cancelAppointment() }
        // The days arrive later through daysLiveData, observed below.
        findViewById<View>(R.id.rescheduleButton).setOnClickListener { viewModel.loadRescheduleDays() }
        val slots = findViewById<LinearLayout>(R.id.rescheduleSlots)
        viewModel.daysLiveData.observe(this, Observer { days ->
            slots.removeAllViews()
            days.forEach { day ->
                slots.addView(Button(this).apply {
                    // Shows the day's date as month/day, taken from characters 4-5 and 6 onward.
                    text = "${day.date.substring(4, 6)}/${day.date.substring(6)}"
                    setOnClickListener {
                        // The same container is reused, so the day buttons give way to that day's
                        // times.
                        slots.removeAllViews()
                        day.times.forEach { time ->
                            slots.addView(Button(context).apply {
                                // An hhmm time such as "0930" is shown as "09:30".
                                text = "${time.take(2)}:${time.drop(2)}"
                                setOnClickListener {
                                    // The time buttons are removed before the request; the view
                                    // model reloads the appointment when it succeeds.
                                    slots.removeAllViews()
                                    viewModel.reschedule(day.date, time)
                                }
                            })
                        }
                    }
                })
            }
        })
    }

    companion object {
        private const val APPOINTMENT_ID = "appointmentId"
        private val STATUS_MESSAGES = mapOf(
            AppointmentDetailsViewModel.Status.NOT_FOUND to R.string.appointment_details_notFound_message,
            AppointmentDetailsViewModel.Status.CANCELLED to R.string.appointment_details_cancelled_message,
            AppointmentDetailsViewModel.Status.RESCHEDULED to R.string.appointment_details_rescheduled_message,
            AppointmentDetailsViewModel.Status.FAILED to R.string.appointment_details_failed_message
        )

        /**
         * The id is written as a string, matching the toIntOrNull parse in onCreate.
         */
        fun newInstance(context: Context, appointmentId: Int): Intent =
            Intent(context, AppointmentDetailsActivity::class.java).putExtra(APPOINTMENT_ID, appointmentId.toString())
    }
}
