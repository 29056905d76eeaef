/*
 * Starts the home activity under Robolectric and checks what it shows. Stored vehicles appear as
 * year, make, model and submodel lines, and the empty-garage text appears when none are stored.
 * Hub events dispatched after start reach Griffon. Texts are awaited with waitUntil, which runs
 * the main looper, rather than read right after setup.
 */
package com.quavivia.v2

import com.adobe.griffon.Griffon
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.domain.account.model.MyVehicle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun startShowsTheGarageWithTheStoredVehicles() {
        // The vehicles are written to prefs before the activity is built, so they are there when
        // it starts.
        AccountPrefs(RuntimeEnvironment.getApplication()).myVehicles = listOf(
            MyVehicle(id = "1", year = "2018", make = "Honda", model = "Civic", subModel = "EX"),
            MyVehicle(id = "2", year = "2020", make = "Ford", model = "F-150", subModel = "XLT")
        )

        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // Waits for the second vehicle's line, then checks the first line and the absence of the
        // empty text in one fresh snapshot.
        waitUntil { shownTexts(activity.window.decorView).contains("2020 Ford F-150 XLT") }
        val texts = shownTexts(activity.window.decorView)
        assertTrue(texts.contains("2018 Honda Civic EX"))
        assertTrue(!texts.contains(activity.getString(R.string.account_garage_empty)))
    }

    @Test
    fun startWithNoVehiclesShowsTheEmptyGarage() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        waitUntil { shownTexts(activity.window.decorView).contains(activity.getString(R.string.account_garage_empty)) }
    }

    @Test
    fun hubEventsAfterStartReachGriffon() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()

        MobileCore.dispatchEvent(Event("App Started", "com.adobe.eventType.generic.track", "com.adobe.eventSource.requestContent", emptyMap()))

        // Starting the activity alone is expected to leave Griffon set up.
        assertTrue(Griffon.isSetUp())
        assertEquals("com.adobe.mobile.sdk", Griffon.getSentEvents().last { it.name == "App Started" }.vendor)
    }
}
