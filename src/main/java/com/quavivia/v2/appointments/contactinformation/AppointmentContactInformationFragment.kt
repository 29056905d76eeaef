/*
 * The contact step of scheduling. It fills the four inputs from the summary's contact information
 * when that already has a first name. It then loads the account's contact information, which only
 * fills inputs that are still empty. Continue trims the inputs, stores them in the shared view
 * model, tells the host, and moves on in a nav graph.
 */
package com.quavivia.v2.appointments.contactinformation

import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.quavivia.v2.R
import com.quavivia.v2.appointments.AppointmentStepFragment
import com.quavivia.v2.domain.account.model.ContactInformation

/** Who the appointment is for, filled in from the account's contact information. */
class AppointmentContactInformationFragment : AppointmentStepFragment<AppointmentContactInformationFragment.OnInteractionListener>(
    R.layout.fragment_appointment_contact_information, "contactInformation"
) {
    interface OnInteractionListener : OnCancelListener {
        fun onContactInformationConfirmed()
    }

    /**
     * The order firstName, lastName, email, phone must match the zip calls and the destructuring
     * in the continue handler; reordering would put values in the wrong fields.
     */
    private val fields = listOf(R.id.firstNameInput, R.id.lastNameInput, R.id.emailInput, R.id.phoneInput)

    override fun onStepReady(view: View) {
        val inputs = fields.map { view.findViewById<EditText>(it) }
        // Only empty inputs are filled, so text already set from the summary or typed by the user
        // is kept.
        viewModel.contactInformationLiveData.observe(viewLifecycleOwner, Observer { contact ->
            listOf(contact.firstName, contact.lastName, contact.email, contact.phone).zip(inputs).forEach { (text, input) ->
                if (input.text.isEmpty()) input.setText(text)
            }
        })
        // Runs before loadContactInformation and before the observer can first run, so a summary
        // with a first name takes precedence; all four inputs are overwritten, even with empty
        // strings.
        viewModel.appointmentSummaryLiveData.value?.contactInformation?.takeIf { it.firstName.isNotEmpty() }?.let {
            listOf(it.firstName, it.lastName, it.email, it.phone).zip(inputs).forEach { (text, input) -> input.setText(text) }
        }
        viewModel.loadContactInformation()
        view.findViewById<View>(R.id.continueButton).setOnClickListener {
            // Destructuring a List uses component1 to component4, so the four trimmed texts come
            // out in the fields order.
            val (firstName, lastName, email, phone) = inputs.map { it.text.toString().trim() }
            // The contact information is stored before the listener and moveOn run, so the next
            // step already sees it.
            viewModel.setContactInformation(ContactInformation(firstName, lastName, email, phone))
            listener?.onContactInformationConfirmed()
            moveOn()
        }
    }

    companion object {
        fun newInstance() = AppointmentContactInformationFragment()
    }
}
