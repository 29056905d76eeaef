/*
 * Reuses the appointment date-and-time step for the tire shop and hides the store controls. Slot
 * availability comes from the activity-scoped TireCheckoutViewModel instead of the base class's
 * source. After a time is chosen, the step goes to the pre-pay contact screen when the checkout is
 * pre-paid and otherwise continues with the base flow.
 */
package com.quavivia.v2.tireshopping.ui.selectdatetime.pay_in_store

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavivia.v2.R
import com.quavivia.v2.appointments.AppointmentStepFragment
import com.quavivia.v2.appointments.selectdatetime.AppointmentSelectDateTimeFragment
import com.quavivia.v2.domain.appointment.model.AppointmentStoreInfo
import com.quavivia.v2.tireshopping.ui.checkout.TireCheckoutViewModel

/** The tire shop's date and time: the e-commerce times of the cart's store, which does not change here. */
class TireShoppingSelectDateTimeFragment : AppointmentSelectDateTimeFragment() {
    interface OnInteractionListener : AppointmentStepFragment.OnCancelListener

    /**
     * This is a getter, so each access asks the provider again, and it gets the same
     * activity-scoped instance every time.
     */
    private val checkoutViewModel get() = ViewModelProvider(requireActivity()).get(TireCheckoutViewModel::class.java)

    override fun onStepReady(view: View) {
        super.onStepReady(view)
        view.findViewById<View>(R.id.changeStoreButton).visibility = View.GONE
        view.findViewById<View>(R.id.storeInfoButton).visibility = View.GONE
    }

    override fun availability(): LiveData<List<AppointmentStoreInfo>> = checkoutViewModel.availabilityLiveData

    /**
     * The store and the appointment summary must already be set, or the !! throws. Services are
     * joined with commas; for example, A and B become "A,B".
     */
    override fun loadAvailability() =
        checkoutViewModel.loadAvailability(viewModel.storeLiveData.value!!, viewModel.appointmentSummaryLiveData.value!!.services.joinToString(","))

    override fun onTimeChosen(storeInfo: AppointmentStoreInfo, date: String, time: String) {
        viewModel.setStoreDateTime(storeInfo, date, time)
        // The store, date and time are saved before navigating, so the next screen can read them.
        if (checkoutViewModel.prePay) findNavController().navigate(R.id.actionPrePayContact) else moveOn()
    }
}
