/*
 * Runs the tire-shopping appointment flow inside a navigation host and serves as the interaction
 * listener for its fragments. onCreate loads the tire-shopping graph, injects dependencies, then
 * obtains a ScheduleAppointmentViewModel through the injected factory and fetches a vehicle when
 * the launch extras carry a vehicleId. Edit callbacks pop back to the matching screen, cancel
 * records analytics and closes, and the flow-finished callback closes the activity.
 */
package com.quavivia.v2.tireshopping.ui

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.quavivia.v2.BaseNavigationActivity
import com.quavivia.v2.R
import com.quavivia.v2.analytics.TireShoppingAnalytics
import com.quavivia.v2.appointments.confirmation.AppointmentConfirmationFragment
import com.quavivia.v2.appointments.contactinformation.AppointmentContactInformationFragment
import com.quavivia.v2.appointments.review.AppointmentReviewFragment
import com.quavivia.v2.appointments.schedule.AppointmentViewModelFactory
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentViewModel
import com.quavivia.v2.appointments.selectservice.SelectServiceFragment
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.tireshopping.ui.selectdatetime.pay_in_store.TireShoppingSelectDateTimeFragment
import com.quavivia.v2.tireshopping.ui.selectservices.TireShoppingSelectServiceFragmentDirections

import javax.inject.Inject

class TireShoppingActivity : BaseNavigationActivity(), SelectServiceFragment.OnInteractionListener,
    AppointmentContactInformationFragment.OnInteractionListener, TireShoppingSelectDateTimeFragment.OnInteractionListener,
    AppointmentReviewFragment.OnInteractionListener,
    AppointmentConfirmationFragment.OnInteractionListener {

    // region: Dependency Injection
    @Inject
    lateinit var appointmentViewModelFactory: AppointmentViewModelFactory

    @Inject
    lateinit var tireShoppingAnalytics: TireShoppingAnalytics
    // endregion

    private lateinit var scheduleAppointmentViewModel: ScheduleAppointmentViewModel

    /**
     * Closing the activity ends the whole flow and returns to whatever launched it.
     */
    override fun onAppointmentFlowFinished() {
        finish()
    }

    override fun onAppointmentConfirmed() {
    }

    override fun onContactInformationConfirmed() {
    }

    override fun onSelectedServicesConfirmed() {
    }

    override fun onNavigateToModifiedAppointmentReview() {
    }

    override fun onOfferInfoClicked(offerId: String) {
    }

    override fun onServiceInfoClicked(serviceId: String) {
        // Uses the action defined on the select-service screen, passing the tapped service id to
        // the detail destination.
        findNavController(R.id.navHostFragment).navigate(TireShoppingSelectServiceFragmentDirections.actionServiceDetail(serviceId))
    }

    override fun onCancelCtaClicked(screenName: String) {
        // Tracked before finish so the cancel event records the screen the user left from.
        tireShoppingAnalytics.trackCancelScheduleAppointment(screenName)
        finish()
    }

    override fun onEditServicesCtaClicked() {
        // With inclusive false the select-service screen stays on top and everything above it is
        // discarded; if it is not on the back stack nothing is popped.
        findNavController(R.id.navHostFragment).popBackStack(R.id.selectServiceFragment, false)
    }

    override fun onEditStoreDateTimeCtaClicked() {
        findNavController(R.id.navHostFragment).popBackStack(R.id.tireShoppingSelectDateTimeFragment, false)
    }

    override fun onEditContactInfoCtaClicked() {
        findNavController(R.id.navHostFragment).popBackStack(R.id.appointmentContactInformationFragment, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The graph is set first so the host shows its start destination before any callback tries
        // to navigate.
        findNavController(R.id.navHostFragment).setGraph(R.navigation.tire_shopping_navigation_graph)
        (application as BsroComponentProvider).bsroComponent.inject(this)
        // ViewModelProvider keys the instance to this activity, so it survives configuration
        // changes.
        scheduleAppointmentViewModel = ViewModelProvider(this, appointmentViewModelFactory)
            .get(ScheduleAppointmentViewModel::class.java)
        // Missing extras or a missing vehicleId skip the fetch; extras holding vehicleId "v1" lead
        // to fetchVehicle("v1").
        intent.extras?.let { bundle ->
            val args = TireShoppingActivityArgs.fromBundle(bundle)
            args.vehicleId?.let { scheduleAppointmentViewModel.fetchVehicle(it) }
        }
    }
}
