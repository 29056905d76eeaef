/*
 * Hosts the vehicle service-history screens as a single activity. It picks the first screen from
 * the launch intent's extras, then swaps fragments in response to callbacks from each fragment's
 * listener interface. The vehicle id, phone number and two mode flags are read once in onCreate,
 * and they steer the entry screen, the retry path, the no-results screen and what happens after
 * records are added. Both search forms are pushed under the tag "searchForRecords", so a
 * no-results outcome can pop back to that point before showing its own screen.
 */
package com.quavivia.v2.vehicle.ui.service.history

import android.os.Bundle

import com.quavivia.v2.BaseActivity
import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.util.showConfirmationToast
import com.quavivia.v2.vehicle.details.manager.general.EditVehicleNoDeletePage
import com.quavivia.v2.vehicle.details.manager.general.VehicleDetailsManagerGeneralInfoFragment
import com.quavivia.v2.vehicle.details.manager.ymm.VehicleDetailsManagerYmmInfoFragment
import com.quavivia.v2.vehicle.finder.VehicleFinderActivity
import com.quavivia.v2.vehicle.model.VehicleServiceRecordItem
import com.quavivia.v2.vehicle.ui.service.history.autoretrieveservicerecords.AutoRetrieveVehicleServiceRecordsFragment
import com.quavivia.v2.vehicle.ui.service.history.home.VehicleServiceHistoryHomeFragment
import com.quavivia.v2.vehicle.ui.service.record.create.VehicleCreateServiceRecordFragment
import com.quavivia.v2.vehicle.ui.service.record.details.VehicleServiceRecordDetailsLocalFragment
import com.quavivia.v2.vehicle.ui.service.record.details.VehicleServiceRecordDetailsRemoteFragment
import com.quavivia.v2.vehicle.ui.service.record.edit.VehicleEditServiceRecordFragment
import com.quavivia.v2.vehicle.ui.service.record.search.VehicleImportServiceRecordsFragment
import com.quavivia.v2.vehicle.ui.service.record.search.invoice.VehicleSearchServiceRecordsByInvoiceStoreFragment
import com.quavivia.v2.vehicle.ui.service.record.search.phone.VehicleSearchServiceRecordsByPhoneFragment
import com.quavivia.v2.vehicle.ui.service.record.search.results.VehicleSearchServiceRecordsNoMatchingResultsFragment
import com.quavivia.v2.vehicle.ui.service.record.search.results.VehicleSearchServiceRecordsResultsFragment

class VehicleServiceHistoryActivity : BaseActivity(),
    VehicleServiceHistoryHomeFragment.OnInteractionListener,
    VehicleCreateServiceRecordFragment.OnInteractionListener,
    VehicleImportServiceRecordsFragment.OnInteractionListener,
    VehicleServiceRecordDetailsLocalFragment.OnInteractionListener,
    VehicleEditServiceRecordFragment.OnInteractionListener,
    VehicleSearchServiceRecordsByPhoneFragment.OnInteractionListener,
    VehicleSearchServiceRecordsByInvoiceStoreFragment.OnInteractionListener,
    VehicleSearchServiceRecordsResultsFragment.OnInteractionListener,
    VehicleSearchServiceRecordsNoMatchingResultsFragment.OnInteractionListener,
    VehicleDetailsManagerGeneralInfoFragment.OnInteractionListener,
    VehicleDetailsManagerYmmInfoFragment.OnInteractionListener,
    AutoRetrieveVehicleServiceRecordsFragment.OnInteractionListener {

    /**
     * Read from the "vehicleId" extra, falling back to an empty string when the extra is absent,
     * and passed to most fragments created here.
     */
    private lateinit var vehicleId: String
    /**
     * Set only from the launch intent, and only a non-null value marks a notification launch.
     */
    private var phoneNumber: String? = null
    private var searchResultsFromNotification = false
    /**
     * Both flags are fixed in onCreate and never change, so a notification or external-link launch
     * keeps the activity in that automatic mode for its whole life.
     */
    private var searchResultsFromExternalLink = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vehicleId = intent.getStringExtra("vehicleId") ?: ""
        phoneNumber = intent.getStringExtra("phoneNumber")
        searchResultsFromExternalLink = intent.getBooleanExtra("searchResultsFromExternalLink", false)
        // A notification launch is inferred from the presence of phoneNumber, not from a flag of
        // its own.
        searchResultsFromNotification = phoneNumber != null

        // Runs after every field is set, because the routing and the fragments it builds read
        // them.
        handleIntent()
    }

    private fun handleIntent() {
        // If both flags are true, the external-link route wins here, while
        // onTryAgainSearchCtaClicked checks the notification flag first.
        if (searchResultsFromExternalLink) {
            goToAutoRetrieveVehicleServiceRecordsFragmentFromExternalLink()
        } else if (searchResultsFromNotification) {
            goToAutoRetrieveVehicleServiceRecordsFragmentFromNotification()
        } else {
            // With neither flag set, the home list is the first screen, so it is added rather than
            // replacing anything.
            addFragment(VehicleServiceHistoryHomeFragment.newInstance(vehicleId))
        }
    }

    override fun onImportServiceRecordsCtaClicked() {
        replaceFragment(VehicleImportServiceRecordsFragment.newInstance())
    }

    override fun onCreateServiceRecordCtaClicked() {
        replaceFragment(VehicleCreateServiceRecordFragment.newInstance(vehicleId))
    }

    override fun onVehicleServiceRecordClicked(vehicleServiceRecordItem: VehicleServiceRecordItem) {
        // The record's isLocal flag decides whether the local or the remote details screen opens,
        // both keyed by the same id.
        if (vehicleServiceRecordItem.isLocal) {
            replaceFragment(
                VehicleServiceRecordDetailsLocalFragment.newInstance(
                    vehicleServiceRecordItem.id
                )
            )
        } else {
            replaceFragment(
                VehicleServiceRecordDetailsRemoteFragment.newInstance(
                    vehicleServiceRecordItem.id
                )
            )
        }
    }

    override fun onVehicleServiceRecordCreationSuccessful() {
        // Goes back to the screen that opened the create form, then shows the confirmation.
        onBackPressed()
        showConfirmationToast(
            R.string.vehicle_createServiceRecord_serviceRecordCreated_confirmation_message
        )
    }

    override fun onVehicleServiceRecordUpdateSuccessful() {
        onBackPressed()
    }

    override fun onSearchByPhoneNumberCtaClicked() {
        // This tag is shared with the invoice/store search, and onNoMatchingResultsFound pops back
        // to it.
        replaceFragment(
            VehicleSearchServiceRecordsByPhoneFragment.newInstance(vehicleId = vehicleId),
            "searchForRecords"
        )
    }

    override fun onSearchByInvoiceStoreNumberCtaClicked() {
        replaceFragment(
            VehicleSearchServiceRecordsByInvoiceStoreFragment.newInstance(vehicleId = vehicleId),
            "searchForRecords"
        )
    }

    override fun onSearchFinished() {
        replaceFragment(VehicleSearchServiceRecordsResultsFragment.newInstance(vehicleId = vehicleId))
    }

    override fun onServiceRecordsAdded() {
        // The stack is cleared first so the search and results screens can't be returned to, and
        // then onServiceRecordsAddedAfterAction decides whether to show home or finish.
        clearBackStack()
        showConfirmationToast(
            R.string.vehicle_searchServiceRecords_results_addToServiceHistory_success_message
        )
        onServiceRecordsAddedAfterAction()
    }

    override fun onNoMatchingResultsFound() {
        // The no-results screen gets true when the search came from a notification or an external
        // link.
        popBackStack("searchForRecords")
        replaceFragment(
            VehicleSearchServiceRecordsNoMatchingResultsFragment
                .newInstance(searchResultsFromNotification || searchResultsFromExternalLink)
        )
    }

    override fun onEditButtonClicked(vehicleServiceRecordId: Int) {
        replaceFragment(
            VehicleEditServiceRecordFragment.newInstance(
                vehicleServiceRecordId
            )
        )
    }

    override fun onVehicleServiceRecordDeleted() {
        onBackPressed()
    }

    override fun onVerifyVehicleDetailsCtaClicked() {
        replaceFragment(
            EditVehicleNoDeletePage
                .newInstance(vehicleId = vehicleId)
        )
    }

    override fun onTryAgainSearchCtaClicked() {
        // Automatic flows restart retrieval from a cleared stack, while a manual search simply
        // goes back to the previous form.
        if (searchResultsFromNotification) {
            clearBackStack()
            goToAutoRetrieveVehicleServiceRecordsFragmentFromNotification()
        } else if (searchResultsFromExternalLink) {
            clearBackStack()
            goToAutoRetrieveVehicleServiceRecordsFragmentFromExternalLink()
        } else {
            onBackPressed()
        }
    }

    override fun onFinishFlowCtaClicked() {
        finish()
    }

    override fun onCancelCtaClicked() {
        onBackPressed()
    }

    override fun onEditVehicleYmmInfoCtaClicked() {
        replaceFragment(VehicleDetailsManagerYmmInfoFragment.newInstance())
    }

    override fun onVehicleDeleted() {}

    override fun onUpdateVehicleYmmInfoSuccess() {
        onBackPressed()
    }

    override fun onUpdateVehicleDetailsSuccess() {
        onBackPressed()
    }

    override fun onSearchFromExternalLinkFinished() {
        clearBackStack()
        // The results screen is added as the new root after the automatic retrieval screen is
        // cleared away.
        addFragment(VehicleSearchServiceRecordsResultsFragment.newInstance(vehicleId = vehicleId))
    }

    override fun onCreateAVehicleCtaClicked() {
        // The activity is finished first and then used as the context to launch the vehicle
        // finder.
        finish()
        startActivity(VehicleFinderActivity.newInstance(this))
    }

    private fun goToAutoRetrieveVehicleServiceRecordsFragmentFromNotification() {
        // Safe to unwrap only because callers reach this when searchResultsFromNotification is
        // true, which requires phoneNumber to be non-null.
        replaceFragment(
            AutoRetrieveVehicleServiceRecordsFragment.newInstance(
                vehicleId,
                phoneNumber!!
            )
        )
    }

    private fun goToAutoRetrieveVehicleServiceRecordsFragmentFromExternalLink() {
        // The external-link variant passes neither vehicleId nor phoneNumber.
        replaceFragment(AutoRetrieveVehicleServiceRecordsFragment.newInstance())
    }

    private fun onServiceRecordsAddedAfterAction() {
        // A manual flow returns to a fresh home list, while automatic flows close the activity.
        if (!searchResultsFromNotification && !searchResultsFromExternalLink) {
            addFragment(VehicleServiceHistoryHomeFragment.newInstance(vehicleId))
        } else {
            finish()
        }
    }
}
