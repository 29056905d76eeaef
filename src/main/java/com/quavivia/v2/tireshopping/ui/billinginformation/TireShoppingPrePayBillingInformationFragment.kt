/*
 * Collects the billing address for a prepaid tire order and passes it on to the order review step.
 * Two view models are involved: one is scoped to the activity and shared with the other steps of
 * the appointment flow, and one is scoped to this fragment and holds the form's state. The shared
 * appointment item seeds the form. Each field edit goes trimmed into the form view model, and that
 * model's LiveData drives the field contents, the zip code error and whether the next-step button
 * is enabled. When the form view model emits a next-step event, the billing data is written into
 * the shared view model, the keyboard is hidden, navigation moves to order review and the step is
 * tracked.
 */
package com.quavivia.v2.tireshopping.ui.billinginformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.analytics.TireShoppingAnalytics
import com.quavivia.v2.appointments.schedule.AppointmentViewModelFactory
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentViewModel
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver
import com.quavivia.v2.presentation.commons.util.hideKeyboard
import com.quavivia.v2.presentation.commons.widget.FormField
import com.quavivia.v2.presentation.commons.widget.FormFieldZipCode
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class TireShoppingPrePayBillingInformationFragment : BaseFragment() {

    /**
     * Filled by the inject call in onCreate, which must run before this factory builds the shared
     * view model.
     */
    @Inject
    lateinit var appointmentViewModelFactory: AppointmentViewModelFactory

    @Inject
    lateinit var tireShoppingAnalytics: TireShoppingAnalytics

    /**
     * Scoped to the activity, so it holds appointment, tire and cart state across screens and
     * receives the billing data when the user moves on.
     */
    private lateinit var scheduleAppointmentViewModel: ScheduleAppointmentViewModel

    /**
     * Scoped to this fragment and built with the default factory, so it does not outlive this
     * screen.
     */
    private lateinit var billingInformationViewModel: TireShoppingPrePayBillingInformationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as BsroComponentProvider).bsroComponent.inject(this)
        // Providing from the activity returns the instance the other fragments in this activity
        // share. With no activity attached, this throws instead of leaving the field unset.
        scheduleAppointmentViewModel =
            activity?.let {
                ViewModelProvider(it, appointmentViewModelFactory).get(
                    ScheduleAppointmentViewModel::class.java
                )
            }
                ?: throw Exception("Invalid Activity")
        billingInformationViewModel = ViewModelProvider(this).get(TireShoppingPrePayBillingInformationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tire_shopping_billing_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).apply {
            // The toolbar comes from this fragment's own layout and becomes the activity's action
            // bar with the up arrow shown.
            setSupportActionBar(requireView().findViewById(R.id.toolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Without this call, onCreateOptionsMenu is never invoked and the cancel action does not
        // appear.
        setHasOptionsMenu(true)

        // Every field trims its text before passing it on, so " Main St " reaches the view model
        // as "Main St".
        requireView().findViewById<FormField>(R.id.billingAddress1FormField).setOnFormFieldTextChangedListener {
            billingInformationViewModel.onAddressLine1Changed(it.trim().toString())
        }

        requireView().findViewById<FormField>(R.id.billingAddress2FormField).setOnFormFieldTextChangedListener {
            billingInformationViewModel.onAddressLine2Changed(it.trim().toString())
        }

        requireView().findViewById<FormField>(R.id.billingCityFormField).setOnFormFieldTextChangedListener {
            billingInformationViewModel.onCityChanged(it.trim().toString())
        }

        requireView().findViewById<FormField>(R.id.billingStateFormField).setOnFormFieldTextChangedListener {
            billingInformationViewModel.onStateChanged(it.trim().toString())
        }

        requireView().findViewById<FormFieldZipCode>(R.id.billingZipCodeFormField).setOnFormFieldTextChangedListener {
            billingInformationViewModel.onZipCodeChanged(it.trim().toString())
        }

        // The click only informs the view model. Navigation happens later, when it emits the event
        // observed in onActivityCreated.
        requireView().findViewById<MaterialButton>(R.id.nextStepButton).setOnClickListener {
            billingInformationViewModel.onNextStepButtonClicked()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every emission of the shared appointment item re-seeds the form from its billing
        // information.
        scheduleAppointmentViewModel.appointmentItemLiveData.observe(viewLifecycleOwner) {
            billingInformationViewModel.initWithBillingInformation(it.billingInformationItem)
        }
        // These observers write the view model's values back into the fields on screen.
        billingInformationViewModel.getAddressLine1LiveData().observe(viewLifecycleOwner) {
            requireView().findViewById<FormField>(R.id.billingAddress1FormField).content = it
        }
        billingInformationViewModel.getAddressLine2LiveData().observe(viewLifecycleOwner) {
            requireView().findViewById<FormField>(R.id.billingAddress2FormField).content = it
        }
        billingInformationViewModel.getCityLiveData().observe(viewLifecycleOwner) {
            requireView().findViewById<FormField>(R.id.billingCityFormField).content = it
        }
        billingInformationViewModel.getStateLiveData().observe(viewLifecycleOwner) {
            requireView().findViewById<FormField>(R.id.billingStateFormField).content = it
        }
        billingInformationViewModel.getZipCodeLiveData().observe(viewLifecycleOwner) {
            requireView().findViewById<FormFieldZipCode>(R.id.billingZipCodeFormField).content = it
        }
        // When true, the message is shown and focus moves to the zip field. When false, the error
        // is disabled, which removes both the message and its space.
        billingInformationViewModel.getZipCodeFormFieldErrorLiveData().observe(viewLifecycleOwner) { hasError ->
            if (hasError) {
                requireView().findViewById<TextInputLayout>(R.id.billingZipCodeFormFieldContainer).error = getString(R.string.account_error_invalidZipCode)
                requireView().findViewById<FormFieldZipCode>(R.id.billingZipCodeFormField).requestFocus()
            } else {
                requireView().findViewById<TextInputLayout>(R.id.billingZipCodeFormFieldContainer).isErrorEnabled = false
            }
        }
        billingInformationViewModel.getNextStepButtonEnabledStatusLiveData().observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<MaterialButton>(R.id.nextStepButton).isEnabled = isEnabled
        }
        // The billing data is stored in the shared view model before navigating, so the order
        // review screen can read it from there.
        billingInformationViewModel.getNavigateToNextStepLiveData().observe(viewLifecycleOwner, EventObserver { data ->
            scheduleAppointmentViewModel.setBillingInformation(data)
            requireView().findViewById<MaterialButton>(R.id.nextStepButton).hideKeyboard()
            findNavController().navigate(R.id.actionOrderReview)
            trackGoToNextStepAnalyticsAction()
        })
    }

    /**
     * Reads the shared view model's current tire and cart values. If either is null, nothing is
     * sent.
     */
    private fun trackGoToNextStepAnalyticsAction() {
        val tireSelected = scheduleAppointmentViewModel.tireProductDetailLiveData.value
        val tireCartDataItem = scheduleAppointmentViewModel.tireShoppingDataItemLiveData.value
        if (tireSelected != null && tireCartDataItem != null) {
            tireShoppingAnalytics.trackTireShoppingOrderReviewAction(
                "/billing-information/",
                tireSelected.display.tireId,
                tireSelected.display.tireName,
                tireCartDataItem.cartDataItem.totalTiresQuantity,
                tireCartDataItem.cartDataItem.totalPriceWithTax.formattedValue,
                true
            )
        }
    }

    /**
     * Reuses the contact info menu, and onOptionsItemSelected handles only its cancel item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_appointment_contact_info, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Cancel asks for confirmation first. The positive button finishes the whole activity
        // rather than only leaving this step, and returning true marks the item as consumed.
        return if (item.itemId == R.id.action_cancel) {
            showAlert(
                R.string.account_leaveScreen_confirmationAlert_title,
                R.string.account_leaveScreen_confirmationAlert_message,
                positiveButtonClickListener = { _, _ ->
                    activity?.finish()
                }
            )
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Reports this screen's state to analytics. When this is called is decided by BaseFragment.
     */
    override fun trackState() {
        tireShoppingAnalytics.trackBillingInformationScreenState()
    }
}
