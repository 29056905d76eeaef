package com.quavivia.v2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the backend replacement on a free loopback port, launches an
 * activity (-Dactivity, HomeActivity by default) through the manifest and the real Application, saves a screenshot under target/ and prints the texts it
 * shows. Not one of the tests: its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(System.getProperty("activity") ?: HomeActivity::class.java.name) as Class<out Activity>
        val backend = startBackend()
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        runCatching { waitUntil(3_000) { false } }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/${activityClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
        shownTexts(view).forEach { println("Text: $it") }
        backend.stop()
    }
}
