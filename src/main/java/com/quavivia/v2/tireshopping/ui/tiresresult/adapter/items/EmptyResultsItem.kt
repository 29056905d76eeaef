/*
 * Shows the static empty-results layout and binds no data.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items

import com.quavivia.v2.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class EmptyResultsItem : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }

    override fun getLayout(): Int = R.layout.view_tire_shopping_empty_item
}
