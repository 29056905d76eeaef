/*
 * Renders the chosen store as a one-item Groupie section whose buttons call back to the host: edit
 * runs onEditStoreClicked, and call passes the store's name and phone.
 */
package com.quavivia.v2.presentation.commons.sections

import android.widget.TextView
import com.quavivia.v2.R
import com.quavivia.v2.stores.model.StoreItem
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/** The store the results are for: change it, or call it (its name and phone). */
class SelectedStoreSection(
    private val onEditStoreClicked: () -> Unit,
    private val onCallStoreAction: (String, String) -> Unit
) : Section() {
    /**
     * update replaces the section's contents, so setting another store swaps the single item
     * rather than adding a second one.
     */
    fun setSelectedStore(storeItem: StoreItem) = update(listOf(SelectedStoreItem(storeItem)))

    private inner class SelectedStoreItem(private val store: StoreItem) : Item() {
        override fun getLayout() = R.layout.view_selected_store_item

        override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder.itemView) {
            findViewById<TextView>(R.id.selectedStoreName).text = store.name
            // The street goes on the first line, then city, a comma, state and zip on the second.
            findViewById<TextView>(R.id.selectedStoreAddress).text = "${store.address}\n${store.city}, ${store.state} ${store.zipCode}"
            findViewById<TextView>(R.id.editStoreButton).setOnClickListener { onEditStoreClicked() }
            findViewById<TextView>(R.id.callStoreButton).setOnClickListener { onCallStoreAction(store.name, store.phone) }
        }
    }
}
