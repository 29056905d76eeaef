/*
 * Shows one vehicle's service records as tappable rows, or an empty-state child when there are
 * none. Once the base class's view model is ready, it asks the view model to load records for the
 * vehicle id argument. It then observes two streams: availability shows or hides the list content
 * and adds or removes the empty child, while the record list rebuilds the rows. Clicks go to the
 * host through the nullable listener.
 */
package com.quavivia.v2.vehicle.ui.service.history.home

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quavivia.v2.R
import com.quavivia.v2.vehicle.model.VehicleServiceRecordItem
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryBaseFragment

/** The vehicle's service records, newest first; without any, the empty child with its import and create actions. */
class VehicleServiceHistoryHomeFragment :
    VehicleServiceHistoryBaseFragment<VehicleServiceHistoryHomeFragment.OnInteractionListener>(R.layout.fragment_vehicle_service_history_home) {

    interface OnInteractionListener {
        fun onImportServiceRecordsCtaClicked()
        fun onCreateServiceRecordCtaClicked()
        fun onVehicleServiceRecordClicked(vehicleServiceRecordItem: VehicleServiceRecordItem)
    }

    override fun onViewModelReady(view: View) {
        viewModel.loadRecords(stringArgument(VEHICLE_ID))
        val list = view.findViewById<LinearLayout>(R.id.serviceRecordsList)
        view.findViewById<View>(R.id.importMoreServiceRecordsButton).setOnClickListener { listener?.onImportServiceRecordsCtaClicked() }
        view.findViewById<View>(R.id.addServiceRecordButton).setOnClickListener { listener?.onCreateServiceRecordCtaClicked() }
        viewModel.recordsAvailableLiveData.observe(viewLifecycleOwner, Observer { available ->
            view.findViewById<View>(R.id.serviceRecordsContent).visibility = if (available) View.VISIBLE else View.GONE
            val empty = childFragmentManager.findFragmentById(R.id.emptyChildContainer)
            // The empty child is added only when none is attached yet, so repeated false values do
            // not stack a second copy in the container.
            if (!available && empty == null) {
                childFragmentManager.beginTransaction().add(R.id.emptyChildContainer, VehicleServiceHistoryHomeEmptyChildFragment.newInstance()).commit()
            } else if (available && empty != null) {
                // Once records exist, the empty child is removed so it does not linger under the
                // list.
                childFragmentManager.beginTransaction().remove(empty).commit()
            }
        })
        // Each emission clears and rebuilds every row, so the list always mirrors the latest
        // items; an empty list leaves no rows.
        viewModel.recordsLiveData.observe(viewLifecycleOwner, Observer { items ->
            list.removeAllViews()
            // The row layout's root is cast to TextView, so that layout must keep a TextView at
            // its root or the cast throws.
            items.forEach { item ->
                list.addView(layoutInflater.inflate(R.layout.item_my_vehicle, list, false).apply {
                    (this as TextView).text = "${item.date}  ${item.services}"
                    setOnClickListener { listener?.onVehicleServiceRecordClicked(item) }
                })
            }
        })
    }

    companion object {
        fun newInstance(vehicleId: String) = VehicleServiceHistoryHomeFragment().apply { arguments = Bundle().apply { putString(VEHICLE_ID, vehicleId) } }
    }
}
