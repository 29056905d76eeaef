/*
 * Sets up the sign-up screen by loading the sign-up navigation graph into the navHostFragment
 * host. Its companion also holds a request-code constant for this screen.
 */
package com.quavivia.v2.account.ui.signup

import android.os.Bundle
import androidx.navigation.findNavController
import com.quavivia.v2.BaseNavigationActivity
import com.quavivia.v2.R

class SignUpActivity : BaseNavigationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findNavController(R.id.navHostFragment).setGraph(R.navigation.signup_nav_graph)
    }

    companion object {
        const val SIGN_UP_REQUEST_CODE = 94
    }
}
