/*
 * Renders a row of radio buttons, one per entry of tireFilterList and labelled by filter type, and
 * keeps the entries' selected flags in step with the checked button. bind keeps the RadioGroup's
 * buttons only when the group's tag points at this same item; otherwise it clears them and builds
 * new ones. Because button ids are list indices, the change listener maps checkedId straight back
 * to an entry, moves the selected flag to it and passes it to onFilterClickedListener. The entries
 * are changed in place, so whoever holds the list sees the new selection.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.quavivia.v2.R
import com.quavivia.v2.domain.tireshopping.model.TireFilterType
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireFilterTypeItem
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class TireFiltersItem(
    private val tireFilterList: List<TireFilterTypeItem>,
    private val onFilterClickedListener: (TireFilterTypeItem) -> Unit
) : Item() {

    override fun getLayout() = R.layout.view_tire_shopping_filter_item

    override fun bind(viewHolder: GroupieViewHolder, position: Int) =
        with(viewHolder.itemView) {
            val radioGroup = findViewById<RadioGroup>(R.id.filtersRadioGroup)

            // A recycled view may hold another item's buttons: they go, with their listener and
            // check, so that this item's list and callback make them again
            if (radioGroup.tag !== this@TireFiltersItem) {
                // clearCheck reports id -1 to any listener, which would index the old list at -1,
                // so the listener is removed before the check is cleared.
                radioGroup.setOnCheckedChangeListener(null)
                radioGroup.clearCheck()
                radioGroup.removeAllViews()
                radioGroup.tag = this@TireFiltersItem
            }

            // Buttons are only created once per item; rebinding it keeps the existing ones
            if (radioGroup.childCount == 0) {
                tireFilterList.forEachIndexed { index, filter ->
                    val radiobuttonFilter = LayoutInflater.from(context)
                        .inflate(R.layout.view_button_slot_delegate, null) as RadioButton
                    radiobuttonFilter.text = when (filter.filterType) {
                        TireFilterType.ALL ->
                            context.getString(R.string.tireShopping_results_sizeFilter_allTires_label)
                        TireFilterType.FRONT ->
                            context.getString(R.string.tireShopping_results_sizeFilter_frontTires_label)
                        TireFilterType.REAR ->
                            context.getString(R.string.tireShopping_results_sizeFilter_rearTires_label)
                        TireFilterType.MATCHED ->
                            context.getString(R.string.tireShopping_results_sizeFilter_matchedSet_label)
                    }
                    // The button id is its index in the filter list
                    radiobuttonFilter.id = index
                    radioGroup.addView(radiobuttonFilter)

                    // The cast holds because those default params are RadioGroup.LayoutParams, a
                    // subclass of LinearLayout.LayoutParams.
                    with(radiobuttonFilter.layoutParams as LinearLayout.LayoutParams) {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        // 12 dp converted to pixels with the system display metrics; for example,
                        // at density 3 this is 36 px.
                        marginEnd = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            RADIO_BUTTON_MARGIN,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    }
                }

                // indexOfFirst gives -1 when no entry is selected, and check(-1) leaves every
                // button unchecked. Checking before the listener is attached keeps the first check
                // from calling onFilterClickedListener.
                radioGroup.check(tireFilterList.indexOfFirst { it.selected })
                radioGroup.setOnCheckedChangeListener { _, checkedId ->
                    tireFilterList.firstOrNull { it.selected }?.apply {
                        selected = false
                    }
                    tireFilterList[checkedId].selected = true
                    onFilterClickedListener(tireFilterList[checkedId])
                }
            }
        }
}

/**
 * Gap after each button, in dp.
 */
private const val RADIO_BUTTON_MARGIN = 12F
