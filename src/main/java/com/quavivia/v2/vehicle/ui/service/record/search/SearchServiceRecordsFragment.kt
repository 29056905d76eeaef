/*
 * Base for the search screens. A subclass names the fields it uses and runs its own query. This
 * class shows only those fields, wires the search button, and maps the view model's outcomes to
 * the host. A finished search calls onSearchFinished when something was found and
 * onNoMatchingResultsFound otherwise.
 */
package com.quavivia.v2.vehicle.ui.service.record.search

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quavivia.v2.R
import com.quavivia.v2.data.source.api.commons.ApiException
import com.quavivia.v2.presentation.commons.lifecycle.EventObserver
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryBaseFragment

/** A search form for the stores' invoices; a search that finds none goes to the no-match screen. */
abstract class SearchServiceRecordsFragment<L : SearchServiceRecordsFragment.OnSearchListener> :
    VehicleServiceHistoryBaseFragment<L>(R.layout.fragment_vehicle_search_service_records) {

    interface OnSearchListener {
        fun onSearchFinished()
        fun onNoMatchingResultsFound()
    }

    /** The ids of the form's fields that this search uses. */
    protected abstract val fields: List<Int>

    /**
     * Called on each search tap with the root view, so the subclass can read its own inputs.
     */
    protected abstract fun search(view: View)

    override fun onViewModelReady(view: View) {
        listOf(R.id.phoneNumberInput, R.id.storeNumberInput, R.id.invoiceInput).forEach {
            view.findViewById<View>(it).visibility = if (it in fields) View.VISIBLE else View.GONE
        }
        view.findViewById<View>(R.id.searchServiceRecordsButton).setOnClickListener { search(view) }
        viewModel.searchFinishedLiveData.observe(viewLifecycleOwner, EventObserver { found ->
            if (found) listener?.onSearchFinished() else listener?.onNoMatchingResultsFound()
        })
        viewModel.searchErrorLiveData.observe(viewLifecycleOwner, Observer { error ->
            view.findViewById<TextView>(R.id.searchMessage).apply {
                visibility = if (error == null) View.GONE else View.VISIBLE
                // A null error hides the message. An ApiException other than 401 with a message
                // shows that message; a 401, a null message or any other error falls back to the
                // log-in prompt.
                text = (error as? ApiException)?.takeIf { it.code != 401 }?.message ?: getString(R.string.vehicle_searchServiceRecords_logIn_message)
            }
        })
    }
}
