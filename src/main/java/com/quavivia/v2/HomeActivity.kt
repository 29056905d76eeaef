/*
 * Home host: after BaseNavigationActivity sets the layout, this sets the home graph on
 * navHostFragment's controller; newInstance gives an explicit intent to open it.
 */
package com.quavivia.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController

class HomeActivity : BaseNavigationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findNavController(R.id.navHostFragment).setGraph(R.navigation.home_nav_graph)
    }

    companion object {
        fun newInstance(context: Context): Intent = Intent(context, HomeActivity::class.java)
    }
}
