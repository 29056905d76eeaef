/*
 * One step of the appointment flow. The factory methods pack preselected names, ids, comments and
 * offer ids into the arguments, and onStepReady hands them once to the shared viewModel. The two
 * lists redraw from servicesLiveData on every change. The adapters report checks, removals and
 * comments back here, each is forwarded to the viewModel, and its next emission redraws both
 * lists. Continue either routes a state inspection mixed with other services to the modified
 * review, or confirms the selection and moves on.
 */
package com.quavivia.v2.appointments.selectservice

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivia.v2.R
import com.quavivia.v2.appointments.AppointmentStepFragment
import com.quavivia.v2.appointments.model.ServiceItem
import com.quavivia.v2.appointments.selectservice.adapter.SelectedServicesAdapter
import com.quavivia.v2.appointments.selectservice.adapter.ServicesAdapter
import com.quavivia.v2.vehicle.model.SelectedDeclinedJobsInfoItem
import com.quavivia.v2.vehicle.model.VehicleMaintenanceMilestoneItem
import com.quavivia.v2.vehicle.model.VehiclePeriodicMaintenanceItem

/**
 * The services of the appointment; each way in preselects its own: an offer's, a milestone's, a
 * periodic maintenance, the battery, the alignment, the declined jobs. A state inspection booked
 * with other services goes to the modified review first.
 */
class SelectServiceFragment : AppointmentStepFragment<SelectServiceFragment.OnInteractionListener>(R.layout.fragment_select_service, "selectService"),
    ServicesAdapter.OnInteractionListener, SelectedServicesAdapter.OnInteractionListener {

    interface OnInteractionListener : OnCancelListener {
        fun onServiceInfoClicked(serviceId: String)
        fun onOfferInfoClicked(offerId: String)
        fun onSelectedServicesConfirmed()
        fun onNavigateToModifiedAppointmentReview()
    }

    override fun onStepReady(view: View) {
        // Loads only when the list has no value yet, so loadServices runs once per view model
        // rather than on each view recreation, and a selection already made is kept.
        if (viewModel.servicesLiveData.value == null) {
            val args = requireArguments()
            // Missing argument keys become empty lists or an empty comment; offer ids come back
            // from an array that may be null.
            viewModel.loadServices(
                args.getStringArrayList(NAMES).orEmpty(), args.getStringArrayList(IDS).orEmpty(),
                args.getStringArray(OFFERS_IDS)?.toList().orEmpty(), args.getString(COMMENTS).orEmpty()
            )
        }
        val servicesList = view.findViewById<RecyclerView>(R.id.servicesList).apply { layoutManager = LinearLayoutManager(context) }
        val selectedList = view.findViewById<RecyclerView>(R.id.selectedServicesList).apply { layoutManager = LinearLayoutManager(context) }
        val continueButton = view.findViewById<View>(R.id.continueButton)
        // New adapters are built on each emission. With three services and one checked, the lower
        // list gets one row and continue is enabled; with none checked, continue is disabled.
        viewModel.servicesLiveData.observe(viewLifecycleOwner, Observer { services ->
            servicesList.adapter = ServicesAdapter(services, this)
            selectedList.adapter = SelectedServicesAdapter(services.filter { it.selected }, this)
            continueButton.isEnabled = services.any { it.selected }
        })
        viewModel.offersLiveData.observe(viewLifecycleOwner, Observer { offers ->
            val offersList = view.findViewById<LinearLayout>(R.id.offersList)
            // Cleared first so each emission replaces the offer rows rather than adding to them.
            offersList.removeAllViews()
            // Each offer row is inflated from item_my_vehicle, whose root must be a TextView or
            // the cast throws.
            offers.forEach { offer ->
                offersList.addView((layoutInflater.inflate(R.layout.item_my_vehicle, offersList, false) as TextView).apply {
                    text = offer.title
                    setOnClickListener { listener?.onOfferInfoClicked(offer.id) }
                })
            }
        })
        continueButton.setOnClickListener {
            val selected = viewModel.servicesLiveData.value.orEmpty().filter { it.selected }
            // Inspection plus any one other service gives size 2 and goes to the review without
            // confirmServices; inspection alone takes the confirm path.
            if (selected.size > 1 && selected.any { it.id == STATE_INSPECTION }) {
                listener?.onNavigateToModifiedAppointmentReview()
            } else {
                // The viewModel confirms before the host is told, and only then does the step
                // advance.
                viewModel.confirmServices()
                listener?.onSelectedServicesConfirmed()
                moveOn()
            }
        }
    }

    override fun onServiceChecked(item: ServiceItem, checked: Boolean) = viewModel.setServiceSelected(item.id, checked)

    override fun onServiceInfoClicked(item: ServiceItem) {
        listener?.onServiceInfoClicked(item.id)
    }

    /**
     * The position is ignored; the comments go to the viewModel as the miscellaneous repair's.
     */
    override fun onMiscRepairCommentsChanged(position: Int, comments: String) = viewModel.setMiscRepairComments(comments)

    /**
     * Removing a row from the selected list is the same as unchecking that service.
     */
    override fun onServiceRemoved(serviceId: String) = viewModel.setServiceSelected(serviceId, false)

    companion object {
        // Compared with each selected service's id when continue is pressed.
        const val STATE_INSPECTION = "inspection"
        private const val NAMES = "names"
        private const val IDS = "ids"
        private const val OFFERS_IDS = "offersIds"
        private const val COMMENTS = "comments"

        // Every factory goes through here. Unset values stay empty, and a null offersIds is stored
        // as null and read back as an empty list.
        private fun create(names: List<String> = listOf(), ids: List<String> = listOf(), comments: String = "", offersIds: Array<String>? = null) =
            SelectServiceFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(NAMES, ArrayList(names))
                    putStringArrayList(IDS, ArrayList(ids))
                    putString(COMMENTS, comments)
                    putStringArray(OFFERS_IDS, offersIds)
                }
            }

        fun newInstance(offersIds: Array<String>?) = create(offersIds = offersIds)

        fun newInstancePreSelectedMaintenanceMilestoneServices(maintenanceMilestone: VehicleMaintenanceMilestoneItem, comments: String) =
            create(names = maintenanceMilestone.services, comments = comments)

        fun newInstancePreSelectedPeriodicMaintenanceServices(periodicMaintenance: VehiclePeriodicMaintenanceItem, comments: String) =
            create(names = listOf(periodicMaintenance.name), comments = comments)

        fun newInstanceBatteryShop() = create(ids = listOf("battery"))

        fun newInstanceWheelAlignment(comments: String) = create(ids = listOf("alignment"), comments = comments)

        fun newInstanceRecommendedServices(declinedJobs: SelectedDeclinedJobsInfoItem) = create(names = declinedJobs.declinedServices)
    }
}
