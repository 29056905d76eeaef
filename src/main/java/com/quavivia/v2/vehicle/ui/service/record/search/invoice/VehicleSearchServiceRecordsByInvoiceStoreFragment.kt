/*
 * Searches by store number and invoice. It shows only those two inputs of the shared search form
 * and passes them, with the vehicle id argument, to the view model's invoice search.
 */
package com.quavivia.v2.vehicle.ui.service.record.search.invoice

import android.os.Bundle
import android.view.View
import com.quavivia.v2.R
import com.quavivia.v2.vehicle.ui.service.record.search.SearchServiceRecordsFragment

class VehicleSearchServiceRecordsByInvoiceStoreFragment :
    SearchServiceRecordsFragment<VehicleSearchServiceRecordsByInvoiceStoreFragment.OnInteractionListener>() {
    interface OnInteractionListener : OnSearchListener

    override val fields = listOf(R.id.storeNumberInput, R.id.invoiceInput)

    /**
     * The inputs go to the view model as typed; this class makes no check for empty values.
     */
    override fun search(view: View) =
        viewModel.searchByInvoiceStoreNumber(stringArgument(VEHICLE_ID), view.input(R.id.storeNumberInput), view.input(R.id.invoiceInput))

    companion object {
        fun newInstance(vehicleId: String) =
            VehicleSearchServiceRecordsByInvoiceStoreFragment().apply { arguments = Bundle().apply { putString(VEHICLE_ID, vehicleId) } }
    }
}
