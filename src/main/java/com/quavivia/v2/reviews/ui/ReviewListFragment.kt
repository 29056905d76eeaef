/*
 * Lists a product's reviews under a radio group of sort orders, both driven by
 * ReviewListViewModel's LiveData. The sort options arrive first and are rebuilt as radio buttons
 * with the first one checked. Tapping a button asks the view model to sort again, and each reviews
 * update rebuilds the rows and toggles the empty message. Loading starts only when there is no
 * saved state, since the view model and its data outlive a recreated view.
 */
package com.quavivia.v2.reviews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R
import com.quavivia.v2.di.BsroComponentProvider
import javax.inject.Inject

/** The reviews of the product whose review id it is given, in a sort order to choose; an empty state without any. */
class ReviewListFragment : BaseFragment() {
    @Inject
    lateinit var reviewViewModelFactory: ReviewViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_review_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as BsroComponentProvider).bsroComponent.inject(this)
        val viewModel = ViewModelProvider(this, reviewViewModelFactory).get(ReviewListViewModel::class.java)
        // The product id comes from the review_id argument and is empty when that argument is
        // absent.
        val productId = arguments?.getString("review_id").orEmpty()
        val sorts = view.findViewById<RadioGroup>(R.id.reviewSortGroup)
        val list = view.findViewById<LinearLayout>(R.id.reviewsList)
        viewModel.sortOptionsLiveData.observe(viewLifecycleOwner, Observer { options ->
            sorts.removeAllViews()
            options.forEachIndexed { i, option ->
                sorts.addView(RadioButton(context).apply {
                    // A RadioGroup keeps one button checked by view id, so each button built here
                    // needs its own id.
                    id = View.generateViewId()
                    // An option with no entry in SORT_LABELS makes getValue throw
                    // NoSuchElementException.
                    text = getString(SORT_LABELS.getValue(option))
                    // The first option is checked because load sorts by the first option.
                    isChecked = i == 0
                    setOnClickListener { viewModel.sort(productId, option) }
                })
            }
        })
        viewModel.reviewsLiveData.observe(viewLifecycleOwner, Observer { reviews ->
            view.findViewById<View>(R.id.noReviewsMessage).visibility = if (reviews.isEmpty()) View.VISIBLE else View.GONE
            list.removeAllViews()
            reviews.forEach { review ->
                list.addView((layoutInflater.inflate(R.layout.item_my_vehicle, list, false) as TextView).apply {
                    text = getString(R.string.reviews_row, review.rating, review.headline, review.text, review.nickname, review.date)
                })
            }
        })
        if (savedInstanceState == null) viewModel.load(productId)
    }

    companion object {
        private val SORT_LABELS = mapOf(
            "newest" to R.string.reviews_sort_newest, "highest_rating" to R.string.reviews_sort_highest, "lowest_rating" to R.string.reviews_sort_lowest
        )
    }
}
