/*
 * Holds a tire search result for display as in-stock and out-of-stock lists, built from the domain
 * model by the mapper below.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.model

import com.quavivia.v2.domain.tireshopping.model.TireShoppingInformation

class TireShoppingInformationItem(
    var inStockTireList: List<TireShoppingSearchResultItem> = listOf(),
    var outOfStockTireList: List<TireShoppingSearchResultItem> = listOf()
) {
    /**
     * True only when both lists are empty.
     */
    fun isEmpty() = inStockTireList.isEmpty() && outOfStockTireList.isEmpty()
}

/**
 * The list mapped with true fills the in-stock slot and the one mapped with false fills the
 * out-of-stock slot, by argument position.
 */
fun TireShoppingInformation.mapToPresentation() = TireShoppingInformationItem(
    tireItemList.mapToTireShoppingSearchResult(true),
    tireItemList.mapToTireShoppingSearchResult(false)
)
