/*
 * Shows the tire search results screen as a stack of sections: filters, sub-filters, the compare
 * tray and the results. The selected store section is added after the results only while there are
 * results to show. The constructor callbacks are handed to the sections that own the matching
 * views. The public methods only pass caller data to the right section. Compare state lives in two
 * sections, so removing a tire updates both. showErrorView replaces every group with a single
 * error item.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter

import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.presentation.commons.sections.SelectedStoreSection
import com.quavivia.v2.stores.model.StoreItem
import com.quavivia.v2.tireshopping.ui.tiresfilter.model.TireSubFilterItem
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items.ErrorResultsItem
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.sections.CompareTiresSection
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.sections.TireFiltersSection
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.sections.TireResultsSection
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.sections.TireSubFiltersSection
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireFilterTypeItem
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireShoppingInformationItem
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireShoppingSearchResultItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class TireShoppingSearchResultAdapter(
    private val onEditStoreClicked: () -> Unit,
    private val onCallClicked: () -> Unit,
    private val onTireToCompareSelected: (Int) -> Unit,
    private val onTireToCompareRemoved: (Int) -> Unit,
    private val onFilterClicked: (TireFilterTypeItem) -> Unit,
    private val onSubFilterRemoved: (TireSubFilterItem, Boolean) -> Unit,
    private val onVehicleDetailsClicked: () -> Unit,
    private val onCallStoreAction: (String, String) -> Unit,
    private val onViewReviewsAction: (TireShoppingSearchResultItem) -> Unit

) : GroupAdapter<GroupieViewHolder>() {


    companion object {
        /**
         * This is the value getAdapterPosition returns for a group that is not in the adapter, so
         * it is used to test whether selectedStoreSection is attached.
         */
        const val ITEM_NOT_PRESENT = -1
    }

    private val tireFiltersSection = TireFiltersSection(onFilterClicked)

    private val tireSubFiltersSection =
        TireSubFiltersSection(
            onSubFilterRemoved
        )

    private val compareTiresSection =
        CompareTiresSection(
            onTireToCompareRemoved
        )

    private val tireResultsSection =
        TireResultsSection(
            onTireToCompareSelected,
            onTireToCompareRemoved,
            onCallClicked,
            onViewReviewsAction
        )

    private val selectedStoreSection =
        SelectedStoreSection(onEditStoreClicked, onCallStoreAction)

    /**
     * The order of these adds sets the top-to-bottom display order. The selected store section is
     * left out here so that setTireResults can append it below the results.
     */
    init {
        add(tireFiltersSection)
        add(tireSubFiltersSection)
        add(compareTiresSection)
        add(tireResultsSection)
    }


    fun showErrorView() {
        clear()
        add(ErrorResultsItem(onEditStoreClicked, onVehicleDetailsClicked))
    }

    fun setTireResults(tireShoppingInformationItem: TireShoppingInformationItem) {
        if (tireShoppingInformationItem.inStockTireList.isEmpty() && tireShoppingInformationItem.outOfStockTireList.isEmpty()) {
            // The selected store section is hidden when there are no results
            tireResultsSection.setEmpty()
            // The position is checked first so remove is only called for a section that is
            // actually attached.
            if (getAdapterPosition(selectedStoreSection) != ITEM_NOT_PRESENT) remove(
                selectedStoreSection
            )
        } else {
            // The section is cleared first so rows from an earlier search do not stay next to the
            // new ones.
            tireResultsSection.clear()
            tireResultsSection.setInStoreResults(tireShoppingInformationItem.inStockTireList)
            if (tireShoppingInformationItem.outOfStockTireList.isNotEmpty()) {
                // The second argument is true only when nothing is in stock. For example, 0
                // in-stock and 3 out-of-stock tires pass true.
                tireResultsSection.setOutOfStockResults(
                    tireShoppingInformationItem.outOfStockTireList,
                    tireShoppingInformationItem.inStockTireList.isEmpty()
                )
            }
            // The section is added only when it is absent, so repeated results never add a
            // duplicate. Because add appends, it lands after the results section.
            if (getAdapterPosition(selectedStoreSection) == ITEM_NOT_PRESENT) add(
                selectedStoreSection
            )
        }
    }

    fun setSelectedStore(selectedStoreItem: StoreItem) {
        selectedStoreSection.setSelectedStore(selectedStoreItem)
    }

    fun setTireFilters(tireFilters: List<TireFilterTypeItem>) {
        tireFiltersSection.setFilterValues(tireFilters)
    }

    fun setTireSubFilters(tireSubFilters: List<TireSubFilterItem>) {
        tireSubFiltersSection.setSubFilterValues(tireSubFilters)
    }

    /*
        Compare tires section
     */

    fun addTireToCompare(tire: Tire) {
        compareTiresSection.addTireToCompare(tire)
    }

    fun clearAllTiresToCompare() {
        compareTiresSection.clearAllTiresToCompare()
    }

    /**
     * Both sections are updated so the tray and the result rows stay in sync. For example,
     * removing tire 12 drops it from the tray and unchecks it in the list.
     */
    fun removeTireToCompare(tireId: Int) {
        compareTiresSection.removeTireToCompare(tireId)
        tireResultsSection.uncheckTireToCompare(tireId)
    }

    fun setMaxTiresToCompareReached(maxTiresToCompareReached: Boolean) {
        tireResultsSection.setMaxTiresToCompareReached(maxTiresToCompareReached)
    }

}
