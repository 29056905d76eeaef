/*
 * Shows the chosen sub-filters as a horizontal list through an adapter that is built once per item
 * and fed selectedSubFilterList. When the adapter reports a removal, the item drops that entry
 * from the shared mutable list and notifies the adapter. It calls allItemsRemoved once the list is
 * empty, then tells onSubFilterRemovedListener whether it is empty.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivia.v2.R
import com.quavivia.v2.tireshopping.ui.tiresfilter.model.TireSubFilterItem
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.TireShoppingSelectedSubFilterAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class TireSubFiltersItem(
    private val selectedSubFilterList: MutableList<TireSubFilterItem>,
    private val onSubFilterRemovedListener: (TireSubFilterItem, Boolean) -> Unit,
    private val allItemsRemoved: () -> Unit
) : Item(), TireShoppingSelectedSubFilterAdapter.OnInteractionListener {

    /**
     * The adapter belongs to the item, not the view, so each bind attaches the same instance to
     * whichever RecyclerView it gets.
     */
    private val adapter = TireShoppingSelectedSubFilterAdapter(this).apply {
        submitList(selectedSubFilterList)
    }

    override fun getLayout() = R.layout.view_tire_shopping_sub_filter_item

    override fun bind(viewHolder: GroupieViewHolder, position: Int) =
        with(viewHolder.itemView) {
            with(findViewById<RecyclerView>(R.id.recyclerView)) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = this@TireSubFiltersItem.adapter
            }
        }

    override fun onSubFilterRemoved(item: TireSubFilterItem) {
        val selectedIndex = selectedSubFilterList.indexOf(item)
        if (selectedIndex != -1) {
            // The index is taken before the removal, because the adapter must hear the position
            // the entry had; for example, removing the second of three entries notifies position 1
            // and leaves two.
            adapter.notifyItemRemoved(selectedIndex)
            selectedSubFilterList.remove(item)
        }

        // This check runs even when the item was not found, so an already empty list calls
        // allItemsRemoved again.
        if (selectedSubFilterList.isEmpty()) {
            allItemsRemoved()
        }

        onSubFilterRemovedListener.invoke(item, selectedSubFilterList.isEmpty())
    }
}
