/*
 * Shows the compare item only while it holds tires: the item is added with the first tire and
 * taken out when it reports, through allItemsRemoved, that its last tire is gone.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter.sections

import com.quavivia.v2.domain.tireshopping.model.Tire
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items.CompareTiresItem
import com.xwray.groupie.Section

class CompareTiresSection(
    private val onTireToCompareRemoved: (Int) -> Unit
) : Section() {

    /**
     * Created once and reused, so tires build up in the same item across adds and removes.
     */
    private val compareTiresItem =
        CompareTiresItem(
            onTireToCompareRemoved,
            ::allItemsRemoved
        )

    fun addTireToCompare(tire: Tire) {
        if (getPosition(compareTiresItem) == -1) {
            add(compareTiresItem)
        }
        compareTiresItem.addTireToCompare(tire)
    }

    fun removeTireToCompare(tireId: Int) {
        compareTiresItem.removeTireToCompare(tireId)
    }

    fun clearAllTiresToCompare() {
        compareTiresItem.clearAllItems()
    }

    private fun allItemsRemoved() {
        if (getPosition(compareTiresItem) != -1) {
            remove(compareTiresItem)
        }
    }
}
