package com.quavivia.v2.tireshopping.ui.tiresresult.model

import com.quavivia.v2.R
import com.quavivia.v2.domain.tireshopping.model.TireFilterType

/** An offer of a tire as its results row lists it. */
class TireOfferItem {
    var code: String = ""
    var label: String = ""
}

/** Whether the store has four of the tire, can have them the same day, or the user should call. */
enum class TireStockOption { IN_STOCK, AVAILABLE_SAME_DAY, CALL_FOR_AVAILABILITY }

/** The tire types and their icons. */
enum class TireType(val label: String, val iconRes: Int) {
    ALL_SEASON("All-Season", R.drawable.ic_tire_all_season),
    SUMMER("Summer", R.drawable.ic_tire_summer),
    WINTER("Winter", R.drawable.ic_tire_winter),
    ALL_TERRAIN("All-Terrain", R.drawable.ic_tire_all_terrain);

    companion object {
        fun getServiceIcon(type: String): Int = values().find { it.label.equals(type, true) }?.iconRes ?: R.drawable.ic_tire_all_season
    }
}

/** A size filter of the results: all tires, front, rear or matched sets. */
data class TireFilterTypeItem(val filterType: TireFilterType, var selected: Boolean = false)
