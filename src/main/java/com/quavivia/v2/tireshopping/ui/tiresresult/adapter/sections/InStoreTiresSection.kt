/*
 * Holds the in-store results under a count header; setResults rebuilds the items from the search
 * models, and the compare methods change those models and items in place, so they act only on the
 * list from the latest setResults call.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter.sections

import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items.InStoresHeaderItem
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items.TireResultItem
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireShoppingSearchResultItem
import com.xwray.groupie.Section

class InStoreTiresSection(
    private val onTireToCompareSelected: (Int) -> Unit,
    private val onTireToCompareRemoved: (Int) -> Unit,
    private val onCallOption: () -> Unit,
    private val onViewReviewsAction: (TireShoppingSearchResultItem) -> Unit
) : Section() {

    private var inStockItems: List<TireResultItem> = listOf()
    private var headerItem = InStoresHeaderItem()

    init {
        setHeader(headerItem)
    }

    fun setResults(tireItemList: List<TireShoppingSearchResultItem>) {
        inStockItems =
            tireItemList.map {
                TireResultItem(
                    it,
                    onTireToCompareSelected,
                    onTireToCompareRemoved,
                    onCallOption,
                    onViewReviewsAction
                )
            }

        // The header count is the input size, e.g. three results show 3; update then diffs the new
        // items against the current children.
        headerItem.setAmount(tireItemList.size)
        update(inStockItems)
    }

    fun unCheckTireToCompare(tireId: Int) {
        // Only the first item with a matching id is unchecked; an id not in this section does
        // nothing.
        inStockItems.find { it.searchResultItem.id == tireId }?.run {
            this.searchResultItem.isSelectedToCompare = false
            unCheckTireToCompare()
        }
    }

    fun setMaxTiresToCompareReached(maxTiresToCompareReached: Boolean) {
        inStockItems.forEach {
            // Selected tires are skipped, so they stay enabled and can still be unchecked once the
            // limit is hit.
            if (!it.searchResultItem.isSelectedToCompare) {
                it.searchResultItem.isEnabledToCompare = !maxTiresToCompareReached
                it.setCompareBoxEnabledState(!maxTiresToCompareReached)
            }
        }
    }
}
