/*
 * Shows a single submit-review screen and passes along the review id it was launched with.
 */
package com.quavivia.v2.reviews.ui

import android.os.Bundle

import androidx.core.os.bundleOf

import com.quavivia.v2.BaseActivity
import com.quavivia.v2.di.BsroComponentProvider

class SubmitReviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as BsroComponentProvider).bsroComponent.inject(this)

        val fragment = SubmitReviewFragment().apply {
            // The review_id extra is forwarded unchanged, so if it is absent the fragment receives
            // a null value under that key.
            arguments = bundleOf("review_id" to intent.getStringExtra("review_id"))
        }
        addFragment(fragment)
    }
}
