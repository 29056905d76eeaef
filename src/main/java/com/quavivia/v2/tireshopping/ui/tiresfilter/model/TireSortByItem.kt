/*
 * Pairs a string value with a selected flag. Both properties are mutable and are part of equals
 * and hashCode.
 */
package com.quavivia.v2.tireshopping.ui.tiresfilter.model

data class TireSortByItem(
    var value: String,
    var selected: Boolean
)
