/*
 * Holds the horizontal carousel of tires picked for comparison. Each change edits its own list,
 * submits that list to the carousel adapter and then sends a positional notify. onAllItemsRemoved
 * fires whenever a removal or clear leaves the list empty.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items

import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.quavivia.v2.R
import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.tireshopping.ui.compare.CompareTiresOverviewCarouselAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.view_comparetires_overview_carousel.view.recyclerView

class CompareTiresItem(
    private val onTireRemoved: (Int) -> Unit,
    private val onAllItemsRemoved: () -> Unit
) : Item() {


    /**
     * The same list instance is submitted on every change, and later edits modify it in place.
     */
    private val tiresToCompare = mutableListOf<Tire>()
    private val adapter = CompareTiresOverviewCarouselAdapter()

    init {
        adapter.setOnTireRemoved(onTireRemoved)
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // A new layout manager is set on each bind because the view holder can be reused.
        viewHolder.itemView.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                viewHolder.itemView.context, LinearLayout.HORIZONTAL, false
            )
        }
        viewHolder.itemView.recyclerView.adapter = adapter
    }

    fun addTireToCompare(tire: Tire) {
        tiresToCompare.add(tire)
        adapter.submitList(tiresToCompare)
        // itemCount - 1 is the index of the tire just appended. After the third add it is 2.
        adapter.notifyItemInserted(adapter.itemCount - 1)
    }

    fun removeTireToCompare(tireId: Int) {
        val targetTire = tiresToCompare.find {
            it.id == tireId
        }
        // The index is taken before removal. It stays -1 when no tire has that id.
        val targetTireIndex = if (targetTire != null) {
            tiresToCompare.indexOf(targetTire)
        } else {
            -1
        }
        if (targetTire != null) {
            tiresToCompare.remove(targetTire)
        }
        adapter.submitList(tiresToCompare)
        adapter.notifyItemRemoved(targetTireIndex)
        // This also fires when the list was already empty before the call.
        if (tiresToCompare.isEmpty()) onAllItemsRemoved()
    }

    fun clearAllItems() {
        tiresToCompare.clear()
        adapter.submitList(tiresToCompare)
        adapter.notifyDataSetChanged()
        onAllItemsRemoved()
    }

    override fun getLayout(): Int = R.layout.view_comparetires_overview_carousel
}
