/*
 * Offers the two ways to look up the stores' invoices as two buttons, each passing the choice
 * straight to the host listener. It loads nothing and keeps no state. Its newInstance takes no
 * vehicle id, so no arguments are set.
 */
package com.quavivia.v2.vehicle.ui.service.record.search

import android.view.View
import com.quavivia.v2.R
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryBaseFragment

/** Chooses how to find the stores' invoices: by phone number, or by invoice and store number. */
class VehicleImportServiceRecordsFragment :
    VehicleServiceHistoryBaseFragment<VehicleImportServiceRecordsFragment.OnInteractionListener>(R.layout.fragment_vehicle_import_service_records) {

    interface OnInteractionListener {
        fun onSearchByPhoneNumberCtaClicked()
        fun onSearchByInvoiceStoreNumberCtaClicked()
    }

    override fun onViewModelReady(view: View) {
        view.findViewById<View>(R.id.searchByPhoneNumberButton).setOnClickListener { listener?.onSearchByPhoneNumberCtaClicked() }
        view.findViewById<View>(R.id.searchByInvoiceStoreNumberButton).setOnClickListener { listener?.onSearchByInvoiceStoreNumberCtaClicked() }
    }

    companion object {
        fun newInstance() = VehicleImportServiceRecordsFragment()
    }
}
