package com.quavivia.v2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts a navigation graph in navHostFragment; each subclass sets its own graph.
 */
open class BaseNavigationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_navigation)
    }
}
