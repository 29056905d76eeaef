package com.quavivia.v2

import android.app.Application
import com.adobe.marketing.mobile.AndroidGriffonBridge
import com.quavivia.v2.di.BsroComponent
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.di.DaggerBsroComponent

class BsroApplication : Application(), BsroComponentProvider {
    override lateinit var bsroComponent: BsroComponent

    override fun onCreate() {
        super.onCreate()
        bsroComponent = DaggerBsroComponent.create(this)
        AndroidGriffonBridge.setup(this)
        AndroidGriffonBridge.registerExtension()
    }
}
