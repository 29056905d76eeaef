/*
 * A header showing the in-stock count in a formatted subtitle. setAmount stores the count and
 * calls notifyChanged, so Groupie rebinds the item and bind reads the new value.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items

import com.quavivia.v2.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.view_tire_shopping_in_stock_summary_header_item.view.headerSubtitle

class InStoresHeaderItem : Item() {

    /**
     * The count is 0 until setAmount is called.
     */
    private var totalItems: Int = 0

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.headerSubtitle.text =
            viewHolder.itemView.context.getString(
                R.string.tireShopping_results_inStockSummarySubTitle_format,
                totalItems
            )
    }

    override fun getLayout(): Int = R.layout.view_tire_shopping_in_stock_summary_header_item

    fun setAmount(totalItemsNew: Int) {
        totalItems = totalItemsNew
        notifyChanged()
    }
}
