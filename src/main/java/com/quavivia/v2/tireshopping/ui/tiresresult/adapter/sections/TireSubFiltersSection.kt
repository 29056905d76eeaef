/*
 * Shows the chosen sub-filters as one item, or nothing when none are chosen; clearing first keeps
 * at most one item here.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter.sections

import com.quavivia.v2.tireshopping.ui.tiresfilter.model.TireSubFilterItem
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items.TireSubFiltersItem
import com.xwray.groupie.Section

class TireSubFiltersSection(
    private val onSubFilterRemoved: (TireSubFilterItem, Boolean) -> Unit
) : Section() {

    fun setSubFilterValues(selectedSubFilters: List<TireSubFilterItem>) {
        clear()
        if (selectedSubFilters.isNotEmpty()) {
            add(
                TireSubFiltersItem(
                    selectedSubFilters.toMutableList(),
                    onSubFilterRemoved
                ) { clear() }
            )
        }
    }
}
