/*
 * Shows every service in two row kinds. getItemViewType picks the miscellaneous kind from
 * isMiscellaneous, onCreateViewHolder asks the matching delegate for a holder, and
 * onBindViewHolder dispatches on the holder's class. Both delegates share the listener given to
 * the adapter, so checks, info taps and comments all reach the same place.
 */
package com.quavivia.v2.appointments.selectservice.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivia.v2.appointments.model.ServiceItem

/** Every service to choose: the miscellaneous one with its comments, the others with their info. */
class ServicesAdapter(private val items: List<ServiceItem>, listener: OnInteractionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val serviceDelegate = ServiceItemDelegate(listener)
    private val miscellaneousDelegate = MiscellaneousServiceItemDelegate(listener)

    interface OnInteractionListener {
        fun onServiceChecked(item: ServiceItem, checked: Boolean)
        fun onServiceInfoClicked(item: ServiceItem)
        fun onMiscRepairCommentsChanged(position: Int, comments: String)
    }

    /**
     * An item with isMiscellaneous true gets type 1; every other item gets type 0.
     */
    override fun getItemViewType(position: Int) = if (items[position].isMiscellaneous) MISCELLANEOUS else SERVICE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == MISCELLANEOUS) miscellaneousDelegate.onCreateViewHolder(parent) else serviceDelegate.onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches by the holder's class, not by viewType; a holder of any other class is left
        // unbound.
        when (holder) {
            is MiscellaneousServiceItemDelegate.ViewHolder -> miscellaneousDelegate.onBindViewHolder(holder, items[position])
            is ServiceItemDelegate.ViewHolder -> serviceDelegate.onBindViewHolder(holder, items[position])
        }
    }

    override fun getItemCount() = items.size

    companion object {
        private const val SERVICE = 0
        private const val MISCELLANEOUS = 1
    }
}
