package com.quavivia.v2.reviews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavivia.v2.BaseFragment
import com.quavivia.v2.R

/** Writing a review of the product whose review id it is given. */
class SubmitReviewFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_submit_review, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.reviewProduct).text = getString(R.string.reviews_write_title, requireArguments().getString("review_id"))
    }
}
