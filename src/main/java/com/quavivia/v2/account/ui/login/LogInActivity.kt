/*
 * Sets up the login screen by loading the login navigation graph into the navigation host whose id
 * is navHostFragment.
 */
package com.quavivia.v2.account.ui.login

import android.os.Bundle
import androidx.navigation.findNavController
import com.quavivia.v2.BaseNavigationActivity
import com.quavivia.v2.R

class LogInActivity : BaseNavigationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findNavController(R.id.navHostFragment).setGraph(R.navigation.login_nav_graph)
    }
}
