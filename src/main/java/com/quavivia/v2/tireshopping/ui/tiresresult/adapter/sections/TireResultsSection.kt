/*
 * Joins an in-store and an out-of-stock child section and forwards results and compare state to
 * them. Each child is added on its first results call, so their order follows call order. setEmpty
 * replaces all children with one empty-results item, after which the next results call attaches
 * the child again.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter.sections

import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items.EmptyResultsItem
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireShoppingSearchResultItem
import com.xwray.groupie.Section

class TireResultsSection(
    onTireToCompareSelected: (Int) -> Unit,
    onTireToCompareRemoved: (Int) -> Unit,
    onCallOption: () -> Unit,
    onViewReviewsAction: (TireShoppingSearchResultItem) -> Unit
) : Section() {
    private val inStoreTiresSection =
        InStoreTiresSection(
            onTireToCompareSelected,
            onTireToCompareRemoved,
            onCallOption,
            onViewReviewsAction
        )
    private val outOfStockTiresSection =
        OutOfStockTiresSection(
            onTireToCompareSelected,
            onTireToCompareRemoved,
            onCallOption,
            onViewReviewsAction
        )

    fun setInStoreResults(tireItemList: List<TireShoppingSearchResultItem>) {
        inStoreTiresSection.setResults(tireItemList)
        // After setEmpty the child is no longer attached, so getPosition returns -1 and it is
        // re-added here.
        if (getPosition(inStoreTiresSection) == -1) {
            add(inStoreTiresSection)
        }
    }

    fun setOutOfStockResults(
        tireItemList: List<TireShoppingSearchResultItem>,
        expanded: Boolean
    ) {
        outOfStockTiresSection.setResults(tireItemList, expanded)
        if (getPosition(outOfStockTiresSection) == -1) {
            add(outOfStockTiresSection)
        }
    }

    fun setEmpty() {
        clear()
        add(EmptyResultsItem())
    }

    fun uncheckTireToCompare(tireId: Int) {
        // Both children are asked, since each ignores ids it does not hold.
        inStoreTiresSection.unCheckTireToCompare(tireId)
        outOfStockTiresSection.unCheckTireToCompare(tireId)
    }

    fun setMaxTiresToCompareReached(maxTiresToCompareReached: Boolean) {
        // The limit counts across both lists, so both receive the same flag.
        inStoreTiresSection.setMaxTiresToCompareReached(maxTiresToCompareReached)
        outOfStockTiresSection.setMaxTiresToCompareReached(maxTiresToCompareReached)
    }
}
