/*
 * Shows lists as RecyclerView rows with one TextView per item. A shared base class keeps the list
 * and inflates the row layout. Each subclass only sets the row's text, and the sub-filter variant
 * also reports taps to its listener.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivia.v2.R
import com.quavivia.v2.tireshopping.ui.tiresfilter.model.TireSubFilterItem
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireOfferItem

/** A row per item of the list it was given last, shown as text. */
abstract class TextRowsAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced whole by submitList; the adapter never changes it in place.
     */
    protected var items: List<T> = listOf()

    /**
     * Keeps the caller's list by reference without diffing, so every row is redrawn, and later
     * changes to that list show only after another notify.
     */
    fun submitList(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.view_text_row, parent, false)
    ) {}

    /**
     * Assumes the root of view_text_row is a TextView; any other root makes binding throw
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bind(holder.itemView as TextView, items[position])

    protected abstract fun bind(row: TextView, item: T)

    override fun getItemCount() = items.size
}

/** The offers of a tire. */
class TireOfferAdapter : TextRowsAdapter<TireOfferItem>() {
    override fun bind(row: TextView, item: TireOfferItem) {
        row.text = item.label
    }
}

/** The chosen sub-filters as chips; tapping one removes it. */
class TireShoppingSelectedSubFilterAdapter(private val listener: OnInteractionListener) : TextRowsAdapter<TireSubFilterItem>() {
    interface OnInteractionListener {
        fun onSubFilterRemoved(item: TireSubFilterItem)
    }

    override fun bind(row: TextView, item: TireSubFilterItem) {
        row.text = row.context.getString(R.string.tireShopping_results_subFilterChip, item.value)
        // Setting the listener on each bind replaces the one left from the recycled row's earlier
        // item, so a tap always reports the item shown now.
        row.setOnClickListener { listener.onSubFilterRemoved(item) }
    }
}
