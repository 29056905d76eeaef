/*
 * Shows out-of-stock results inside an expandable group whose header holds their count. Each
 * setResults call builds a new group with the caller's expanded state and swaps it in for the
 * previous one. The compare methods then act on the items from the latest call, changing their
 * search models and views in place.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter.sections

import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items.OutOfStockHeaderItem
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items.TireResultItem
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireShoppingSearchResultItem
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Section

class OutOfStockTiresSection(
    private val onTireToCompareSelected: (Int) -> Unit,
    private val onTireToCompareRemoved: (Int) -> Unit,
    private val onCallOption: () -> Unit,
    private val onViewReviewsAction: (TireShoppingSearchResultItem) -> Unit
) : Section() {

    private var outOfStockItems: List<TireResultItem> = listOf()
    /**
     * Unset until the first setResults call, hence the isInitialized check before removing.
     */
    private lateinit var expandableGroup: ExpandableGroup

    fun setResults(
        tireItemList: List<TireShoppingSearchResultItem>,
        expanded: Boolean
    ) {
        outOfStockItems = tireItemList.map {
            TireResultItem(
                it,
                onTireToCompareSelected,
                onTireToCompareRemoved,
                onCallOption,
                onViewReviewsAction
            )
        }

        if (this::expandableGroup.isInitialized) {
            // Removing the old group first keeps one group in the section; without it each call
            // would append another.
            if (getPosition(expandableGroup) != -1) {
                remove(expandableGroup)
            }
        }

        val item = OutOfStockHeaderItem(tireItemList.size)
        expandableGroup = ExpandableGroup(item, expanded)
        expandableGroup.addAll(outOfStockItems)
        add(expandableGroup)
    }

    fun unCheckTireToCompare(tireId: Int) {
        outOfStockItems.find { it.searchResultItem.id == tireId }?.run {
            this.searchResultItem.isSelectedToCompare = false
            unCheckTireToCompare()
        }
    }

    fun setMaxTiresToCompareReached(maxTiresToCompareReached: Boolean) {
        outOfStockItems.forEach {
            // Already selected tires keep their state, so they can still be taken out of the
            // comparison.
            if (!it.searchResultItem.isSelectedToCompare) {
                it.searchResultItem.isEnabledToCompare = !maxTiresToCompareReached
                it.setCompareBoxEnabledState(!maxTiresToCompareReached)
            }
        }
    }
}
