/*
 * Lets the user pick a date and time at the chosen store and, when nearbyStores is on, at stores
 * near it. The store observer switches between the content and the empty state, and loads
 * availability when the store is not in the loaded list. Each new availability list shows its
 * first store. showStore builds the store buttons and the date list, and selecting a date builds
 * its time buttons. A chosen time goes to the view model, the listener is told and the flow moves
 * on. Subclasses can change the source, the loading and the handling of the chosen time through
 * the open members.
 */
package com.quavivia.v2.appointments.selectdatetime

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivia.v2.R
import com.quavivia.v2.appointments.AppointmentStepFragment
import com.quavivia.v2.appointments.selectdatetime.adapter.DateSelectorViewHolder
import com.quavivia.v2.appointments.selectdatetime.model.DateItem
import com.quavivia.v2.domain.appointment.model.AppointmentStoreInfo
import com.quavivia.v2.stores.model.StoreItem
import com.quavivia.v2.stores.model.mapToPresentation

/**
 * The date and time at the chosen store; without a store, the empty state asks for one. A store
 * whose times could not be had shows none.
 */
open class AppointmentSelectDateTimeFragment :
    AppointmentStepFragment<AppointmentSelectDateTimeFragment.OnInteractionListener>(R.layout.fragment_appointment_select_date_time, "selectDateTime"),
    DateSelectorViewHolder.OnInteractionListener {

    interface OnInteractionListener : OnCancelListener {
        fun onDateAndTimeScheduleConfirmed()
        fun onChangeStoreButtonClicked()
        fun onStoreMapClicked(storeItem: StoreItem)
    }

    /** Whether up to three stores near the chosen one are offered too. */
    protected open val nearbyStores = false
    /**
     * The last availability list, the index of the store shown and that store's dates;
     * DatesAdapter reads dates directly.
     */
    private var stores = listOf<AppointmentStoreInfo>()
    private var storeIndex = 0
    private var dates = listOf<DateItem>()
    /**
     * Set in onStepReady; showStore and onDateSelected use it, so they must run after it.
     */
    private lateinit var root: View

    override fun onStepReady(view: View) {
        root = view
        view.findViewById<View>(R.id.changeStoreButton).setOnClickListener { listener?.onChangeStoreButtonClicked() }
        // Opens the map for the store currently shown.
        view.findViewById<View>(R.id.storeInfoButton).setOnClickListener { listener?.onStoreMapClicked(stores[storeIndex].store.mapToPresentation()) }
        view.findViewById<RecyclerView>(R.id.datesList).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewModel.storeLiveData.observe(viewLifecycleOwner, Observer { store ->
            val hasStore = store != null
            view.findViewById<View>(R.id.storeDateTimeContent).visibility = if (hasStore) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.emptyStateContainer).visibility = if (hasStore) View.GONE else View.VISIBLE
            // The empty-state child is added only once, even when null arrives again or the view
            // is recreated.
            if (!hasStore && childFragmentManager.findFragmentById(R.id.emptyStateContainer) == null) {
                childFragmentManager.beginTransaction().add(R.id.emptyStateContainer, AppointmentSelectStoreDateTimeEmptyStateFragment()).commit()
            }
            // Loads only for a store missing from the list. A store chosen from this list, through
            // setStoreDateTime, is found and causes no reload.
            if (hasStore && stores.none { it.store.storeNumber == store!!.storeNumber }) loadAvailability()
        })
        availability().observe(viewLifecycleOwner, Observer {
            stores = it
            // Every new list shows its first store again.
            showStore(0)
        })
    }

    protected open fun availability(): LiveData<List<AppointmentStoreInfo>> = viewModel.storesAvailabilityLiveData

    protected open fun loadAvailability() = viewModel.loadStoresAvailability(nearbyStores)

    protected open fun onTimeChosen(storeInfo: AppointmentStoreInfo, date: String, time: String) {
        viewModel.setStoreDateTime(storeInfo, date, time)
        listener?.onDateAndTimeScheduleConfirmed()
        moveOn()
    }

    private fun showStore(index: Int) {
        storeIndex = index
        val storesList = root.findViewById<LinearLayout>(R.id.storesList)
        storesList.removeAllViews()
        stores.forEachIndexed { i, info ->
            storesList.addView(Button(context).apply {
                text = info.store.name
                isSelected = i == index
                setOnClickListener { showStore(i) }
            })
        }
        // getOrNull gives no dates for an empty list, and dates without times are dropped.
        dates = stores.getOrNull(index)?.appointmentAvailability?.days.orEmpty().filter { it.times.isNotEmpty() }.map { DateItem(it.date, it.times) }
        root.findViewById<View>(R.id.noTimesMessage).visibility = if (dates.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter is set because dates has just been replaced.
        root.findViewById<RecyclerView>(R.id.datesList).adapter = DatesAdapter()
        // The first date is selected automatically; with no dates, the times of the previous store
        // are cleared.
        if (dates.isNotEmpty()) onDateSelected(0, dates[0]) else root.findViewById<LinearLayout>(R.id.timesList).removeAllViews()
    }

    override fun onDateSelected(position: Int, item: DateItem) {
        // Only the tapped item is marked, and the whole list is redrawn to show it.
        dates.forEach { it.selected = it == item }
        root.findViewById<RecyclerView>(R.id.datesList).adapter?.notifyDataSetChanged()
        val timesList = root.findViewById<LinearLayout>(R.id.timesList)
        timesList.removeAllViews()
        item.times.forEach { time ->
            timesList.addView(Button(context).apply {
                text = "${time.take(2)}:${time.drop(2)}"
                // The time is booked at the store shown when it is tapped.
                setOnClickListener { onTimeChosen(stores[storeIndex], item.date, time) }
            })
        }
    }

    /**
     * Reads the fragment's current dates, so its count and items follow the latest showStore.
     */
    private inner class DatesAdapter : RecyclerView.Adapter<DateSelectorViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DateSelectorViewHolder(parent)

        override fun onBindViewHolder(holder: DateSelectorViewHolder, position: Int) = holder.bind(dates[position], this@AppointmentSelectDateTimeFragment)

        override fun getItemCount() = dates.size
    }

    companion object {
        fun newInstance() = AppointmentSelectDateTimeFragment()
    }
}
