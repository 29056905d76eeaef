/*
 * Hosts the battery shopping appointment flow. It loads the battery navigation graph into the nav
 * host, injects dependencies and asks the shared scheduling view model to fetch the vehicle named
 * by the launch arguments. Fragments in the graph call back through their listener interfaces, and
 * the activity answers by opening service details, popping back to an earlier step for editing, or
 * finishing.
 */
package com.quavivia.v2.batteryshopping

import android.os.Bundle
import androidx.navigation.navArgs
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.quavivia.v2.BaseNavigationActivity
import com.quavivia.v2.R
import com.quavivia.v2.appointments.confirmation.AppointmentConfirmationFragment
import com.quavivia.v2.appointments.contactinformation.AppointmentContactInformationFragment
import com.quavivia.v2.appointments.review.AppointmentReviewFragment
import com.quavivia.v2.appointments.schedule.AppointmentViewModelFactory
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentViewModel
import com.quavivia.v2.appointments.selectdatetime.AppointmentSelectDateTimeFragment
import com.quavivia.v2.appointments.selectservice.SelectServiceFragment
import com.quavivia.v2.batteryshopping.ui.appointment.BatteryShopSelectServiceFragmentDirections
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.stores.model.StoreItem
import com.quavivia.v2.tireshopping.ui.selectdatetime.pay_in_store.TireShoppingSelectDateTimeFragment
import javax.inject.Inject

class BatteryShopActivity :
    BaseNavigationActivity(),
    SelectServiceFragment.OnInteractionListener, AppointmentContactInformationFragment.OnInteractionListener,
    AppointmentSelectDateTimeFragment.OnInteractionListener,
    AppointmentReviewFragment.OnInteractionListener,
    AppointmentConfirmationFragment.OnInteractionListener,
    TireShoppingSelectDateTimeFragment.OnInteractionListener {

    /**
     * Read lazily from the launch intent's extras on first use in onCreate; a missing or null
     * vehicleId throws there.
     */
    private val args: BatteryShopActivityArgs by navArgs()

    @Inject
    lateinit var appointmentViewModelFactory: AppointmentViewModelFactory

    private lateinit var scheduleAppointmentViewModel: ScheduleAppointmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment = findNavController(R.id.navHostFragment)
        navHostFragment.setGraph(R.navigation.vehicle_battery_shop_graph)
        (application as BsroComponentProvider).bsroComponent.inject(this)

        scheduleAppointmentViewModel = ViewModelProvider(this, appointmentViewModelFactory)
            .get(ScheduleAppointmentViewModel::class.java)
        // ViewModelProvider returns the same instance after a configuration change, but this call
        // still runs on every onCreate, so a recreated activity fetches the vehicle again.
        scheduleAppointmentViewModel.fetchVehicle(args.vehicleId)
    }

    override fun onOfferInfoClicked(offerId: String) { }

    /**
     * Opens the detail screen for the tapped service, passing its id as the argument.
     */
    override fun onServiceInfoClicked(serviceId: String) {
        val navController = findNavController(R.id.navHostFragment)
        navController.navigate(BatteryShopSelectServiceFragmentDirections
            .actionBatteryShopSelectServiceFragmentToServiceDetailFragment(serviceId))
    }

    /**
     * With inclusive set to false, popBackStack removes every screen above the select-service step
     * and leaves that step on top; if it is not on the back stack, nothing is popped. The two
     * methods below do the same for the date-time and contact steps.
     */
    override fun onEditServicesCtaClicked() {
        findNavController(R.id.navHostFragment).popBackStack(
            R.id.batteryShopSelectServiceFragment, false)
    }

    override fun onEditStoreDateTimeCtaClicked() {
        findNavController(R.id.navHostFragment).popBackStack(
            R.id.batteryShopSelectDateTimeFragment, false)
    }

    override fun onEditContactInfoCtaClicked() {
        findNavController(R.id.navHostFragment).popBackStack(
            R.id.batteryShopContactInformationFragment, false)
    }

    override fun onChangeStoreButtonClicked() { }

    /**
     * Ends the whole flow; screenName is not used here.
     */
    override fun onCancelCtaClicked(screenName: String) {
        finish()
    }

    override fun onSelectedServicesConfirmed() { }

    override fun onContactInformationConfirmed() { }

    override fun onDateAndTimeScheduleConfirmed() { }

    /**
     * Finishing the activity after the confirmation step takes its back stack with it, so Back
     * does not lead into the finished booking.
     */
    override fun onAppointmentFlowFinished() {
        finish()
    }

    override fun onAppointmentConfirmed() { }

    override fun onNavigateToModifiedAppointmentReview() { }

    override fun onStoreMapClicked(storeItem: StoreItem) { }
}
