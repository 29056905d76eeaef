package com.quavivia.v2.tireshopping.ui.tiresfilter.model

import com.quavivia.v2.domain.tireshopping.model.TireSubFilter

/** A value to narrow the results by, chosen or not. */
data class TireSubFilterItem(val category: TireSubFilter.Category, val value: String, var selected: Boolean = false)

fun TireSubFilter.mapToPresentation() = TireSubFilterItem(category, value)
