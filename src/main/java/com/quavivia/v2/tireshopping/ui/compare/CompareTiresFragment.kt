/*
 * Shows the compare tray as one block of text, one formatted paragraph per tire with a blank line
 * between paragraphs. It reads the tray from the activity-scoped TireShoppingSearchResultViewModel
 * and rebuilds the whole text every time the tray changes.
 */
package com.quavivia.v2.tireshopping.ui.compare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.util.toCurrencyFormatString
import com.quavivia.v2.tireshopping.ui.tiresresult.TireShoppingSearchResultViewModel

/** The tray's tires side by side: price for four, mileage warranty and what drivers rate them. */
class CompareTiresFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_compare_tires, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // No factory is passed here, so the results screen must already have created this view
        // model in the activity's store with its own factory.
        ViewModelProvider(requireActivity()).get(TireShoppingSearchResultViewModel::class.java).tiresToCompareLiveData
            .observe(viewLifecycleOwner, Observer { tires ->
                view.findViewById<TextView>(R.id.comparedTires).text = tires.joinToString("\n\n") { tire ->
                    with(tire.tireSurveyDetails) {
                        // The resource gets the name, the currency-formatted price, the mileage
                        // and the five survey scores in this order, and its format arguments must
                        // follow the same order.
                        getString(R.string.tireShopping_compare_tire, tire.fullName, tire.tireOrderPrice.toCurrencyFormatString(), tire.mileage,
                            wetTraction, dryTraction, tractionInSnowIce, rideComfort, tireWear)
                    }
                }
            })
    }
}
