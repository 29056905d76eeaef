/*
 * Hosts the tire results list and feeds it from TireShoppingSearchResultViewModel. This screen
 * creates that view model with the injected factory in the activity's scope, so the filter and
 * compare screens reach the same instance. The vehicle comes from the activity-scoped
 * ScheduleAppointmentViewModel and goes to setVehicle, which starts the search. Each LiveData of
 * the results view model then pushes its part into the adapter. Store picks and vehicle edits come
 * back through onActivityResult. A failed search shows the adapter's error item, and a later
 * success swaps in a fresh adapter.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentViewModel
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.reviews.ui.ReviewActivity
import com.quavivia.v2.stores.StoreLocatorActivity
import com.quavivia.v2.stores.model.StoreItem
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.TireShoppingSearchResultAdapter
import javax.inject.Inject

/**
 * The tires for the vehicle at the preferred (or chosen) store: size filters, chosen sub-filters,
 * the compare tray, in-stock and call-for-availability results, the store; or the error item.
 */
class TireShoppingSearchResultFragment : BaseFragment() {
    @Inject
    lateinit var tireShoppingSearchResultViewModelFactory: TireShoppingSearchResultViewModelFactory
    private lateinit var viewModel: TireShoppingSearchResultViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tire_shopping_search_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        // This must run before any other screen asks for this view model without a factory.
        viewModel = ViewModelProvider(requireActivity(), tireShoppingSearchResultViewModelFactory).get(TireShoppingSearchResultViewModel::class.java)
        val appointmentViewModel = ViewModelProvider(requireActivity()).get(ScheduleAppointmentViewModel::class.java)
        // This is a local function so that the replacement adapter after an error gets the same
        // callbacks.
        fun newAdapter() = TireShoppingSearchResultAdapter(
            onEditStoreClicked = { chooseStore() },
            onCallClicked = { viewModel.storeLiveData.value?.let { dial(it.phone) } },
            onTireToCompareSelected = { viewModel.addTireToCompare(it) },
            onTireToCompareRemoved = { viewModel.removeTireToCompare(it) },
            onFilterClicked = { viewModel.selectFilter(it) },
            onSubFilterRemoved = { item, _ -> viewModel.removeSubFilter(item) },
            onVehicleDetailsClicked = {
                appointmentViewModel.vehicleLiveData.value?.let { startActivityForResult(EditVehicleDetailsActivity.newInstance(requireContext(), it.id), EDIT_VEHICLE) }
            },
            onCallStoreAction = { _, phone -> dial(phone) },
            onViewReviewsAction = { item ->
                item.productSummary?.let { startActivity(Intent(requireContext(), ReviewActivity::class.java).putExtra("review_id", it.productId)) }
            }
        )
        // This var is captured by every observer below, so once it is reassigned they all write to
        // the new adapter.
        var adapter = newAdapter()
        val list = view.findViewById<RecyclerView>(R.id.tireResultsList).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.findViewById<View>(R.id.filterButton).setOnClickListener { findNavController().navigate(R.id.actionTireFilter) }
        val compareButton = view.findViewById<View>(R.id.compareButton)
        compareButton.setOnClickListener { findNavController().navigate(R.id.actionCompareTires) }
        // setVehicle ignores a vehicle equal to the current one, so re-emissions of the same
        // vehicle do not restart the search.
        appointmentViewModel.vehicleLiveData.observe(viewLifecycleOwner, Observer { viewModel.setVehicle(it) })
        viewModel.storeLiveData.observe(viewLifecycleOwner, Observer { adapter.setSelectedStore(it) })
        // The size filters are offered only when the results hold a matched set.
        viewModel.filtersLiveData.observe(viewLifecycleOwner, Observer { if (it.isNotEmpty()) adapter.setTireFilters(it) })
        viewModel.selectedSubFiltersLiveData.observe(viewLifecycleOwner, Observer { adapter.setTireSubFilters(it) })
        viewModel.resultsLiveData.observe(viewLifecycleOwner, Observer { adapter.setTireResults(it) })
        // The error item drops every section, so a search that succeeds after it starts on a new adapter.
        var showsError = false
        viewModel.searchFailedLiveData.observe(viewLifecycleOwner, Observer { failed ->
            if (failed) adapter.showErrorView() else if (showsError) {
                adapter = newAdapter()
                list.adapter = adapter
                viewModel.storeLiveData.value?.let { adapter.setSelectedStore(it) }
            }
            showsError = failed
        })
        viewModel.tiresToCompareLiveData.observe(viewLifecycleOwner, Observer { tires ->
            adapter.clearAllTiresToCompare()
            tires.forEach { adapter.addTireToCompare(it) }
            // With MAX_TIRES_TO_COMPARE at 3, a tray of 3 marks the limit and a tray of 2 does
            // not.
            adapter.setMaxTiresToCompareReached(tires.size >= TireShoppingSearchResultViewModel.MAX_TIRES_TO_COMPARE)
            // Comparing needs at least two tires: a tray of 1 disables the button and a tray of 2
            // enables it.
            compareButton.isEnabled = tires.size > 1
        })
    }

    /**
     * The chosen store comes back in onActivityResult under SELECT_STORE.
     */
    private fun chooseStore() =
        startActivityForResult(StoreLocatorActivity.newInstance(requireContext(), StoreLocatorActivity.Companion.StoreLocatorCase.SELECT_STORE), SELECT_STORE)

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    private fun dial(phone: String) = startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // A RESULT_OK store pick must carry the store under "selectedStore". setStore then
            // starts a new search, which clears the sub-filters and the tray.
            SELECT_STORE -> viewModel.setStore(data!!.getSerializableExtra("selectedStore") as StoreItem)
            EDIT_VEHICLE -> ViewModelProvider(requireActivity()).get(ScheduleAppointmentViewModel::class.java).run {
                // Fetches the edited vehicle again by its id. If that updates vehicleLiveData, the
                // observer above passes it to setVehicle, which searches again only when the
                // vehicle differs.
                vehicleLiveData.value?.let { fetchVehicle(it.id) }
            }
        }
    }

    companion object {
        /**
         * These request codes tell the two launched activities apart in onActivityResult.
         */
        private const val SELECT_STORE = 1
        private const val EDIT_VEHICLE = 2
    }
}
