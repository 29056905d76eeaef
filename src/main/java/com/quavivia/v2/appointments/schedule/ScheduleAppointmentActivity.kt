/*
 * Runs the multi-step flow for booking a service appointment by swapping fragments in one
 * activity, with each fragment calling back through its OnInteractionListener to move on. The
 * companion builders pack launch extras, and onCreate reads them back to seed the shared view
 * model with a store and vehicle and to pick the first screen. Later callbacks advance the flow in
 * order: vehicle, services, store and date/time, contact info, review, then confirmation.
 * Back-stack tags mark those steps so the review screen's edit buttons can pop back by name. Store
 * choice round-trips through StoreLocatorActivity under request code 1000.
 */
package com.quavivia.v2.appointments.schedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.BaseActivity
import com.quavivia.v2.analytics.AppointmentAnalytics
import com.quavivia.v2.appointments.confirmation.AppointmentConfirmationFragment
import com.quavivia.v2.appointments.contactinformation.AppointmentContactInformationFragment
import com.quavivia.v2.appointments.review.AppointmentReviewFragment
import com.quavivia.v2.appointments.review.StateInspectionAppointmentReviewFragment
import com.quavivia.v2.appointments.selectdatetime.AppointmentSelectDateTimeFragment
import com.quavivia.v2.appointments.selectdatetime.AppointmentSelectStoreDateTimeEmptyStateFragment
import com.quavivia.v2.appointments.selectdatetime.AppointmentSelectStoreDateTimeFragment
import com.quavivia.v2.appointments.selectservice.SelectServiceFragment
import com.quavivia.v2.appointments.selectvehicle.AppointmentSelectVehicleFragment
import com.quavivia.v2.appointments.servicedetail.ServiceDetailFragment
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.promotions.ui.offers.details.OfferDetailsFragment
import com.quavivia.v2.stores.StoreDetailActivity
import com.quavivia.v2.stores.StoreLocatorActivity
import com.quavivia.v2.stores.model.StoreItem
import com.quavivia.v2.vehicle.model.SelectedDeclinedJobsInfoItem
import com.quavivia.v2.vehicle.model.VehicleItem
import com.quavivia.v2.vehicle.model.VehicleMaintenanceMilestoneItem
import com.quavivia.v2.vehicle.model.VehiclePeriodicMaintenanceItem
import javax.inject.Inject

/**
 * The ARG_ keys are shared between the companion builders, which write the extras, and onCreate,
 * which reads them back, so the two sides must use the same key and extra type.
 */
private const val ARG_VEHICLE_ITEM = "vehicleItem"
private const val ARG_STORE_ITEM = "storeItem"
private const val ARG_IS_BATTERY_SHOP = "isBatteryShop"
private const val ARG_MAINTENANCE_MILESTONE_SERVICES = "maintenanceMilestoneServices"
private const val ARG_MAINTENANCE_COMMENTS = "maintenanceComments"
private const val ARG_PERIODIC_MAINTENANCE_SERVICES = "periodicMaintenanceServices"
private const val ARG_WHEEL_ALIGNMENT_OPTION_COMMENTS = "wheelAlignmentOptionComments"
private const val ARG_OFFERS_IDS = "offersIds"
private const val ARG_DECLINED_JOBS = "declinedJobs"
/**
 * The FT_ tags name fragment transactions. replaceFragment records them, and the edit callbacks
 * hand them to popBackStack.
 */
private const val FT_ADD_SELECT_STORE_DATE_TIME = "addSelectStoreDateTimeScreen"
private const val FT_ADD_CONTACT_INFORMATION = "addContactInformationScreen"
private const val FT_ADD_REVIEW_DETAILS = "addReviewDetailsScreen"
private const val FT_ADD_MODIFIED_REVIEW_APPT = "addModifierReviewAppointment"

/**
 * Implements every step fragment's listener, so navigation between steps is decided here rather
 * than inside the fragments.
 */
class ScheduleAppointmentActivity :
    BaseActivity(),
    AppointmentSelectVehicleFragment.OnInteractionListener,
    SelectServiceFragment.OnInteractionListener,
    AppointmentContactInformationFragment.OnInteractionListener,
    AppointmentSelectDateTimeFragment.OnInteractionListener,
    AppointmentSelectStoreDateTimeFragment.OnInteractionListener,
    AppointmentReviewFragment.OnInteractionListener,
    AppointmentConfirmationFragment.OnInteractionListener,
    AppointmentSelectStoreDateTimeEmptyStateFragment.OnInteractionListener {

    /**
     * Dagger fills this and appointmentAnalytics in onCreate, so neither can be read before that
     * inject call.
     */
    @Inject
    lateinit var appointmentViewModelFactory: AppointmentViewModelFactory
    @Inject
    lateinit var appointmentAnalytics: AppointmentAnalytics

    /**
     * Obtained through the injected factory and scoped to this activity, so it survives
     * configuration changes while steps are replaced.
     */
    private lateinit var scheduleAppointmentViewModel: ScheduleAppointmentViewModel

    /**
     * Kept from the launch intent because they are used after onCreate: offersIds when a vehicle
     * is chosen later, and selectedDeclinedJobs when the review screen is built.
     */
    private var offersIds: Array<String>? = null
    private var selectedDeclinedJobs: SelectedDeclinedJobsInfoItem? = null

    companion object {

        /**
         * Each builder sets only the extras its entry point needs. onCreate treats any missing
         * extra as null, or as false for the battery flag.
         */
        @JvmStatic
        fun newInstance(context: Context, storeItem: StoreItem): Intent {
            return Intent(context, ScheduleAppointmentActivity::class.java).apply {
                putExtra(ARG_STORE_ITEM, storeItem)
            }
        }

        @JvmStatic
        fun newInstance(context: Context, vehicleItem: VehicleItem): Intent {
            return Intent(context, ScheduleAppointmentActivity::class.java).apply {
                putExtra(ARG_VEHICLE_ITEM, vehicleItem)
            }
        }

        @JvmStatic
        fun newInstance(context: Context, offersIds: Array<String>): Intent {
            return Intent(context, ScheduleAppointmentActivity::class.java).apply {
                putExtra(ARG_OFFERS_IDS, offersIds)
            }
        }

        @JvmStatic
        fun newInstanceForBatteryShop(context: Context, vehicleItem: VehicleItem): Intent {
            return Intent(context, ScheduleAppointmentActivity::class.java).apply {
                putExtra(ARG_VEHICLE_ITEM, vehicleItem)
                putExtra(ARG_IS_BATTERY_SHOP, true)
            }
        }

        @JvmStatic
        fun newInstanceFromMaintenanceMilestone(
            context: Context,
            vehicleItem: VehicleItem,
            maintenanceMilestone: VehicleMaintenanceMilestoneItem,
            comments: String
        ): Intent {
            return Intent(context, ScheduleAppointmentActivity::class.java).apply {
                putExtra(ARG_VEHICLE_ITEM, vehicleItem)
                putExtra(ARG_MAINTENANCE_MILESTONE_SERVICES, maintenanceMilestone)
                putExtra(ARG_MAINTENANCE_COMMENTS, comments)
            }
        }

        @JvmStatic
        fun newInstanceFromPeriodicMaintenance(
            context: Context,
            vehicleItem: VehicleItem,
            periodicMaintenance: VehiclePeriodicMaintenanceItem,
            comments: String
        ): Intent {
            return Intent(context, ScheduleAppointmentActivity::class.java).apply {
                putExtra(ARG_VEHICLE_ITEM, vehicleItem)
                putExtra(ARG_PERIODIC_MAINTENANCE_SERVICES, periodicMaintenance)
                putExtra(ARG_MAINTENANCE_COMMENTS, comments)
            }
        }

        /**
         * This is the only builder that sends both a vehicle and a store, so this flow opens at
         * service selection with the store already set.
         */
        @JvmStatic
        fun newInstanceFromWheelAlignment(
            context: Context,
            vehicleItem: VehicleItem,
            storeItem: StoreItem,
            comments: String
        ): Intent {
            return Intent(context, ScheduleAppointmentActivity::class.java).apply {
                putExtra(ARG_VEHICLE_ITEM, vehicleItem)
                putExtra(ARG_STORE_ITEM, storeItem)
                putExtra(ARG_WHEEL_ALIGNMENT_OPTION_COMMENTS, comments)
            }
        }

        @JvmStatic
        fun newInstanceFromRecommendedServices(
            context: Context,
            vehicleItem: VehicleItem,
            declinedJobsInfo: SelectedDeclinedJobsInfoItem
        ): Intent {
            return Intent(context, ScheduleAppointmentActivity::class.java).apply {
                putExtra(ARG_DECLINED_JOBS, declinedJobsInfo)
                putExtra(ARG_VEHICLE_ITEM, vehicleItem)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as BsroComponentProvider).bsroComponent.inject(this)
        scheduleAppointmentViewModel = ViewModelProvider(
            this,
            appointmentViewModelFactory
        ).get(ScheduleAppointmentViewModel::class.java)
        // Vehicle and store travel as Serializable extras, while the maintenance items and
        // declined jobs travel as Parcelable ones. Each read must match how its builder wrote the
        // value.
        val vehicle = intent.getSerializableExtra(ARG_VEHICLE_ITEM) as VehicleItem?
        val store = intent.getSerializableExtra(ARG_STORE_ITEM) as StoreItem?
        offersIds = intent.getStringArrayExtra(ARG_OFFERS_IDS)
        val maintenanceMilestone =
            intent.getParcelableExtra<VehicleMaintenanceMilestoneItem>(ARG_MAINTENANCE_MILESTONE_SERVICES)
        val periodicMaintenance =
            intent.getParcelableExtra<VehiclePeriodicMaintenanceItem>(ARG_PERIODIC_MAINTENANCE_SERVICES)
        // A missing comments extra becomes an empty string, so the pre-selection fragments never
        // receive null.
        val maintenanceComments = intent.getStringExtra(ARG_MAINTENANCE_COMMENTS).orEmpty()
        val isBatteryShop = intent.getBooleanExtra(ARG_IS_BATTERY_SHOP, false)
        val wheelAlignmentComments = intent.getStringExtra(ARG_WHEEL_ALIGNMENT_OPTION_COMMENTS)
        selectedDeclinedJobs =
            intent.getParcelableExtra(ARG_DECLINED_JOBS)

        // The store is set before the vehicle branch, so a wheel-alignment launch has both values
        // in the view model when SelectServiceFragment opens.
        if (store != null) {
            scheduleAppointmentViewModel.setStore(store)
        }

        if (vehicle != null) {
            scheduleAppointmentViewModel.setVehicle(vehicle)
            // Only the first matching case wins, checked in this order: milestone, periodic
            // maintenance, battery shop, wheel alignment, declined jobs, then plain offers. For
            // example, an intent holding both a milestone and a declined-jobs extra opens the
            // milestone variant.
            when {
                maintenanceMilestone != null -> {
                    addFragment(
                        SelectServiceFragment.newInstancePreSelectedMaintenanceMilestoneServices(
                            maintenanceMilestone,
                            maintenanceComments
                        )
                    )
                }
                periodicMaintenance != null -> {
                    addFragment(
                        SelectServiceFragment.newInstancePreSelectedPeriodicMaintenanceServices(
                            periodicMaintenance,
                            maintenanceComments
                        )
                    )
                }
                isBatteryShop -> addFragment(SelectServiceFragment.newInstanceBatteryShop())
                wheelAlignmentComments != null -> {
                    addFragment(
                        SelectServiceFragment.newInstanceWheelAlignment(
                            wheelAlignmentComments
                        )
                    )
                }
                selectedDeclinedJobs != null -> {
                    // The smart cast is not available on this mutable property, so the earlier
                    // non-null check is re-asserted with !!.
                    addFragment(SelectServiceFragment.newInstanceRecommendedServices(selectedDeclinedJobs!!))
                }
                else -> {
                    // offersIds may be null here when the launch carried no offers.
                    addFragment(SelectServiceFragment.newInstance(offersIds))
                }
            }
        } else {
            // With no vehicle extra, the flow starts one step earlier. onSelectedVehicleConfirmed
            // then opens service selection with the same offersIds.
            addFragment(AppointmentSelectVehicleFragment.newInstance())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The 1000 matches the request code used by openSelectStoreScreen. Cancelled results are
        // ignored, so the view model keeps its previous store.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val selectedStore = data?.getSerializableExtra("selectedStore")
            scheduleAppointmentViewModel.setStore(selectedStore as StoreItem)
        }
    }

    /**
     * Both the select-store and change-store buttons land here. The result comes back through
     * onActivityResult.
     */
    private fun openSelectStoreScreen() {
        val intent = StoreLocatorActivity.newInstance(
            this,
            StoreLocatorActivity.Companion.StoreLocatorCase.SELECT_STORE_FOR_APPOINTMENT
        )
        startActivityForResult(intent, 1000)
    }

    override fun onSelectedVehicleConfirmed() {
        // replaceFragment is called here without a tag. Only the later steps record one for the
        // edit buttons to pop to.
        replaceFragment(SelectServiceFragment.newInstance(offersIds))
    }

    override fun onServiceInfoClicked(serviceId: String) {
        replaceFragment(ServiceDetailFragment.newInstance(serviceId))
    }

    /**
     * The two true flags are passed straight to OfferDetailsFragment. This class does not read
     * them.
     */
    override fun onOfferInfoClicked(offerId: String) {
        replaceFragment(
            OfferDetailsFragment.newInstance(
                offerId,
                true,
                true
            )
        )
    }

    override fun onSelectedServicesConfirmed() {
        replaceFragment(
            AppointmentSelectStoreDateTimeFragment.newInstance(),
            FT_ADD_SELECT_STORE_DATE_TIME
        )
    }

    /**
     * This reuses FT_ADD_SELECT_STORE_DATE_TIME, so editing services uses the same tag whether the
     * standard store screen or the state-inspection review was opened.
     */
    override fun onNavigateToModifiedAppointmentReview() {
        replaceFragment(
            StateInspectionAppointmentReviewFragment.newInstance(),
            FT_ADD_SELECT_STORE_DATE_TIME
        )
    }

    override fun onDateAndTimeScheduleConfirmed() {
        replaceFragment(
            AppointmentContactInformationFragment.newInstance(),
            FT_ADD_CONTACT_INFORMATION
        )
    }

    override fun onContactInformationConfirmed() {
        // selectedDeclinedJobs is null unless the launch came from
        // newInstanceFromRecommendedServices.
        replaceFragment(
            AppointmentReviewFragment.newInstance(selectedDeclinedJobs),
            FT_ADD_REVIEW_DETAILS
        )
    }

    /**
     * Each edit callback pops using the tag recorded when the step after the edited one was
     * opened. Editing services uses the store/date/time tag, editing the store uses the
     * contact-info tag, and editing contact info uses the review tag.
     */
    override fun onEditServicesCtaClicked() {
        popBackStack(FT_ADD_SELECT_STORE_DATE_TIME)
    }

    override fun onEditStoreDateTimeCtaClicked() {
        popBackStack(FT_ADD_CONTACT_INFORMATION)
    }

    override fun onEditContactInfoCtaClicked() {
        popBackStack(FT_ADD_REVIEW_DETAILS)
    }

    /**
     * The store detail screen is started as a separate activity with no result, so the current
     * step stays in place underneath.
     */
    override fun onStoreMapClicked(storeItem: StoreItem) {
        startActivity(StoreDetailActivity.newInstance(this, storeItem))
    }

    /**
     * clearBackStack runs before the add, so the confirmation screen goes onto an emptied stack
     * instead of above the booking steps.
     */
    override fun onAppointmentConfirmed() {
        clearBackStack()
        addFragment(AppointmentConfirmationFragment.newInstance())
    }

    /**
     * Finishing and cancelling both report RESULT_OK. The caller cannot tell them apart from the
     * result code alone.
     */
    override fun onAppointmentFlowFinished() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onSelectStoreButtonClicked() {
        openSelectStoreScreen()
    }

    override fun onChangeStoreButtonClicked() {
        openSelectStoreScreen()
    }

    override fun onCancelCtaClicked(screenName: String) {
        // The cancel is tracked with the screen name the fragment supplies, before the activity
        // finishes.
        appointmentAnalytics.trackCancelScheduleAppointment(screenName)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
