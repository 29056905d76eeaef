/*
 * Builds the Dagger component at startup, which fragments reach by casting the application to
 * BsroComponentProvider, then sets up the Griffon bridge.
 */
package com.quavivia.v2

import android.app.Application
import androidx.work.Configuration
import com.adobe.marketing.mobile.AndroidGriffonBridge
import com.quavivia.v2.di.BsroComponent
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.di.DaggerBsroComponent

class BsroApplication : Application(), BsroComponentProvider, Configuration.Provider {
    override lateinit var bsroComponent: BsroComponent

    override fun onCreate() {
        super.onCreate()
        // Created first, before anything can ask for bsroComponent; reading it earlier throws
        // UninitializedPropertyAccessException.
        bsroComponent = DaggerBsroComponent.create(this)
        AndroidGriffonBridge.setup(this)
        AndroidGriffonBridge.registerExtension()
    }

    /** WorkManager starts on first use with this configuration (no manifest merge adds its initializer). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
