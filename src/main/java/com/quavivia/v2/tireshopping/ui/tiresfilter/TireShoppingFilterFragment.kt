/*
 * Builds the filter screen from the activity-scoped TireShoppingSearchResultViewModel: one
 * checkbox per sub-filter value and one radio button per sort order. Each list is rebuilt whenever
 * its LiveData emits. loadFilterOptions is called after both observers are attached, so its
 * results reach them. Apply reads back the checked boxes and the chosen sort, passes them to
 * setFilterOptions, which filters the results again, and then closes the screen.
 */
package com.quavivia.v2.tireshopping.ui.tiresfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.tireshopping.ui.tiresresult.TireShoppingSearchResultViewModel

/** Narrows the results by their brands, types, sizes and mileage warranties, and sorts them. */
class TireShoppingFilterFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tire_shopping_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity()).get(TireShoppingSearchResultViewModel::class.java)
        val subFilters = view.findViewById<LinearLayout>(R.id.subFiltersList)
        val sortOptions = view.findViewById<RadioGroup>(R.id.sortOptionsGroup)
        viewModel.subFiltersLiveData.observe(viewLifecycleOwner, Observer { list ->
            subFilters.removeAllViews()
            list.forEach { item ->
                subFilters.addView(CheckBox(context).apply {
                    text = item.value
                    // The item is kept on the tag so that apply can recover it without a lookup.
                    tag = item
                    isChecked = item.selected
                })
            }
        })
        viewModel.sortOptionsLiveData.observe(viewLifecycleOwner, Observer { list ->
            sortOptions.removeAllViews()
            list.forEach { item ->
                sortOptions.addView(RadioButton(context).apply {
                    // RadioGroup.check works by view id, so each button needs its own id.
                    id = View.generateViewId()
                    text = item.value
                })
                // The button just added is the last child, so a selected option is checked as soon
                // as it is added.
                if (item.selected) sortOptions.check(sortOptions.getChildAt(sortOptions.childCount - 1).id)
            }
        })
        viewModel.loadFilterOptions()
        view.findViewById<View>(R.id.applyFiltersButton).setOnClickListener {
            val chosen = (0 until subFilters.childCount).map { subFilters.getChildAt(it) as CheckBox }.filter { it.isChecked }
                .map { it.tag as com.quavivia.v2.tireshopping.ui.tiresfilter.model.TireSubFilterItem }
            // When no button is checked, checkedRadioButtonId is View.NO_ID, findViewById returns
            // null, and the fallback below is used.
            val sortBy = sortOptions.findViewById<RadioButton>(sortOptions.checkedRadioButtonId)?.text?.toString()
            // The button text is the sort option's enum name as built by loadFilterOptions, and
            // setFilterOptions turns it back with valueOf. The fallback expects one option to be
            // marked selected, because first throws otherwise.
            viewModel.setFilterOptions(chosen, sortBy ?: viewModel.sortOptionsLiveData.value.orEmpty().first { it.selected }.value)
            findNavController().popBackStack()
        }
    }
}
