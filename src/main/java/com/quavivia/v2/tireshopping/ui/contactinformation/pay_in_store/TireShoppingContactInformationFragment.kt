/*
 * Collects the first name, last name, email and phone for a pay-in-store tire order and stores
 * them in the activity-scoped ScheduleAppointmentViewModel before the order review. The inputs are
 * prefilled from that same view model. onViewCreated injects dependencies, wires the inputs to the
 * view model and loads any saved contact details. The next-step button saves what was typed and
 * then calls navigateToNextStep, which navigates and records an analytics event. Subclasses can
 * replace the navigation and the tracking by overriding the two open methods.
 */
package com.quavivia.v2.tireshopping.ui.contactinformation.pay_in_store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.analytics.TireShoppingAnalytics
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentViewModel
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.domain.account.model.ContactInformation
import javax.inject.Inject

/** Who the tire order is for, paying in store; then the order review. */
open class TireShoppingContactInformationFragment : BaseFragment() {
    @Inject
    lateinit var tireShoppingAnalytics: TireShoppingAnalytics
    protected lateinit var scheduleAppointmentViewModel: ScheduleAppointmentViewModel
    /**
     * The order matters: it matches the order of the ContactInformation fields, both when
     * prefilling and when building the result.
     */
    private val fields = listOf(R.id.firstNameInput, R.id.lastNameInput, R.id.emailInput, R.id.phoneInput)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tire_shopping_contact_information, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        scheduleAppointmentViewModel = ViewModelProvider(requireActivity()).get(ScheduleAppointmentViewModel::class.java)
        val inputs = fields.map { view.findViewById<EditText>(it) }
        // Only empty inputs are filled, so a later emission never overwrites what the user has
        // typed.
        scheduleAppointmentViewModel.contactInformationLiveData.observe(viewLifecycleOwner, Observer { contact ->
            listOf(contact.firstName, contact.lastName, contact.email, contact.phone).zip(inputs).forEach { (text, input) ->
                if (input.text.isEmpty()) input.setText(text)
            }
        })
        // This is called after observe, so the loaded details reach the observer registered above.
        scheduleAppointmentViewModel.loadContactInformation()
        view.findViewById<View>(R.id.nextStepButton).setOnClickListener {
            // Destructuring takes the four trimmed texts in the order of fields; for example, an
            // input of " A " becomes "A".
            val (firstName, lastName, email, phone) = inputs.map { it.text.toString().trim() }
            scheduleAppointmentViewModel.setContactInformation(ContactInformation(firstName, lastName, email, phone))
            navigateToNextStep()
        }
    }

    protected open fun navigateToNextStep() {
        findNavController().navigate(R.id.actionOrderReview)
        trackGoToNextStepAnalyticsAction()
    }

    protected open fun trackGoToNextStepAnalyticsAction() {
        // The event is skipped silently if either the product detail or the cart data has not
        // loaded yet.
        val tire = scheduleAppointmentViewModel.tireProductDetailLiveData.value ?: return
        val data = scheduleAppointmentViewModel.tireShoppingDataItemLiveData.value ?: return
        tireShoppingAnalytics.trackTireShoppingOrderReviewAction("/contact-information/", tire.display.tireId, tire.display.tireName,
            data.cartDataItem.totalTiresQuantity, data.cartDataItem.totalPriceWithTax.formattedValue, false)
    }
}
