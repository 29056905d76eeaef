/*
 * Hosts the review flow: the activity is injected, then the review navigation graph is attached to
 * its nav host.
 */
package com.quavivia.v2.reviews.ui

import android.os.Bundle

import androidx.navigation.findNavController

import com.quavivia.v2.BaseNavigationActivity
import com.quavivia.v2.R
import com.quavivia.v2.di.BsroComponentProvider

class ReviewActivity : BaseNavigationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as BsroComponentProvider).bsroComponent.inject(this)
        // The launching intent's extras become the arguments of the graph's start destination.
        findNavController(R.id.navHostFragment).setGraph(R.navigation.review_nav_graph, intent.extras)
    }
}
