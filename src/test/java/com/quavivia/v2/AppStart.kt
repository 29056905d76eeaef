package com.quavivia.v2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.quavivia.v2.account.ui.login.LogInActivity
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.stores.StoreLocatorActivity
import com.quavivia.v2.stores.model.StoreItem
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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
        val app = RuntimeEnvironment.getApplication()
        val backend = startBackend()
        val intent = Intent(app, activityClass).putExtras(firstScreenExtras(app, backend))
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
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

    /**
     * What a first screen may need, made in this run through the app and the backend replacement: a
     * signed-in account with a vehicle (vehicleId) and a preferred store, its appointment tomorrow
     * (appointmentId), a store from the locator (storeItem) and that store's reviews (review_id).
     */
    private fun firstScreenExtras(app: Application, backend: BackendServer): Bundle {
        backend.addAccount("start@example.com", "secret1")
        backend.backupOnBackend("start@example.com", "secret1", """{"vehicles":[{"id":"1","year":"2020","make":"Honda","model":"Civic","subModel":"LX","drivingConditions":"Normal","mileage":20000,"engine":"2.0L I4","doneMaintenanceMilestones":[]}],
            "preferredStore":{"number":"1001","name":"Main Street Auto Service","address":"245 W Broad St","city":"Columbus","state":"OH","zipCode":"43215","phone":"6145550101"}}""")
        val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
        logIn.findViewById<EditText>(R.id.emailInput).setText("start@example.com")
        logIn.findViewById<EditText>(R.id.passwordInput).setText("secret1")
        logIn.findViewById<View>(R.id.logInButton).performClick()
        waitUntil { logIn.isFinishing }
        val locator = Robolectric.buildActivity(StoreLocatorActivity::class.java).setup().get()
        locator.findViewById<EditText>(R.id.zipCodeInput).setText("43215")
        locator.findViewById<View>(R.id.searchByZipCodeButton).performClick()
        val stores = locator.findViewById<RecyclerView>(R.id.storesList)
        waitUntil { (stores.adapter?.itemCount ?: 0) > 0 }
        stores.measure(0, 0)
        stores.layout(0, 0, 1000, 4000)
        val store = (0 until stores.childCount).firstNotNullOf {
            stores.getChildAt(it).performClick()
            shadowOf(locator).nextStartedActivity?.getSerializableExtra("storeItem") as StoreItem?
        }
        val tomorrow = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(System.currentTimeMillis() + 86_400_000))
        val booked = backend.call("POST", "appointments", """{"storeNumber":"${store.storeNumber}","date":"$tomorrow","time":"1000","services":["Oil Change"],"vehicle":{},"contact":{}}""", AccountPrefs(app).authToken)
        val appointmentId = Regex("\"id\":(\\d+)").find(booked)!!.groupValues[1]
        return bundleOf("vehicleId" to "1", "appointmentId" to appointmentId, "storeItem" to store, "review_id" to store.storeNumber)
    }
}
