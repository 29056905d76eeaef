/*
 * Shows one filter item; each setFilterValues call clears the section and adds a fresh item for
 * the given list, passing clicks to onFilterClicked.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter.sections

import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items.TireFiltersItem
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireFilterTypeItem
import com.xwray.groupie.Section

class TireFiltersSection(
    private val onFilterClicked: (TireFilterTypeItem) -> Unit
) : Section() {
    fun setFilterValues(tireFilterList: List<TireFilterTypeItem>) {
        clear()
        add(TireFiltersItem(tireFilterList, onFilterClicked))
    }
}
