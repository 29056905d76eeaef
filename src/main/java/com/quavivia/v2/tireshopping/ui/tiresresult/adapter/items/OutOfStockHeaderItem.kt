/*
 * Shows a collapsible section header with a count of out-of-stock items, plus an arrow whose angle
 * follows expGroup's expanded state; a click toggles that state and spins the arrow half a turn.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items

import android.widget.ImageView
import android.widget.TextView
import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.widget.adapter.ExpandableHeaderItem
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class OutOfStockHeaderItem(
    private val totalItems: Int
) : ExpandableHeaderItem() {

    override fun getLayout() = R.layout.view_tire_shopping_out_of_stock_summary_header_item

    override fun bind(viewHolder: GroupieViewHolder, position: Int) =
        with(viewHolder.itemView) {
            findViewById<TextView>(R.id.headerSubtitle).text =
                context.getString(R.string.tireShopping_results_outOfStockSummarySubTitle_format, totalItems)

            // The angle is set on every bind, 270 degrees when expanded and 90 when collapsed, so
            // a recycled view starts at the right angle.
            findViewById<ImageView>(R.id.arrowImageView)
                .rotation = if (expGroup.isExpanded) 270.0F else 90.0F
            setOnClickListener {
                expGroup.onToggleExpanded()
                // The toggle runs first, so isExpanded here is already the new state: collapsed to
                // expanded turns 90 by -180 to -90, which looks like 270, and the reverse turns
                // 270 to 450, which looks like 90.
                this.findViewById<ImageView>(R.id.arrowImageView).animate()
                    .rotationBy(
                        if (expGroup.isExpanded) -180.0f else 180.0f
                    )
                    .setDuration(
                        ROTATION_ANIMATION_DURATION
                    )
                    .start()
            }
        }
}

/**
 * Length of the arrow's half turn, in milliseconds.
 */
private const val ROTATION_ANIMATION_DURATION = 500L
