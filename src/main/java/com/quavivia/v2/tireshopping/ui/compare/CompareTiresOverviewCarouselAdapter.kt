/*
 * Renders each tray tire as a text row and reports the id of a tapped tire through a callback that
 * the owner sets.
 */
package com.quavivia.v2.tireshopping.ui.compare

import android.widget.TextView
import com.quavivia.v2.R
import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.TextRowsAdapter

/** The tires in the compare tray; tapping one takes it out. */
class CompareTiresOverviewCarouselAdapter : TextRowsAdapter<Tire>() {
    /**
     * This is a no-op until setOnTireRemoved is called, so taps before then do nothing.
     */
    private var onTireRemoved: (Int) -> Unit = {}

    fun setOnTireRemoved(onTireRemoved: (Int) -> Unit) {
        this.onTireRemoved = onTireRemoved
    }

    override fun bind(row: TextView, item: Tire) {
        row.text = row.context.getString(R.string.tireShopping_compare_trayItem, item.fullName)
        // Each bind replaces the row's listener, so a recycled row reports the tire it now shows.
        row.setOnClickListener { onTireRemoved(item.id) }
    }
}
