/*
 * Searches by phone number alone. Only the phone input of the shared search form is shown, and its
 * text goes with the vehicle id argument to the view model's phone search. The base class handles
 * results and errors.
 */
package com.quavivia.v2.vehicle.ui.service.record.search.phone

import android.os.Bundle
import android.view.View
import com.quavivia.v2.R
import com.quavivia.v2.vehicle.ui.service.record.search.SearchServiceRecordsFragment

class VehicleSearchServiceRecordsByPhoneFragment : SearchServiceRecordsFragment<VehicleSearchServiceRecordsByPhoneFragment.OnInteractionListener>() {
    interface OnInteractionListener : OnSearchListener

    override val fields = listOf(R.id.phoneNumberInput)

    override fun search(view: View) = viewModel.searchByPhoneNumber(stringArgument(VEHICLE_ID), view.input(R.id.phoneNumberInput))

    companion object {
        fun newInstance(vehicleId: String) = VehicleSearchServiceRecordsByPhoneFragment().apply { arguments = Bundle().apply { putString(VEHICLE_ID, vehicleId) } }
    }
}
