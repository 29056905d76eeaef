/*
 * Walks the battery shop flow from a vehicle's details screen against a local backend, with two
 * vehicles, a filled main driver and a preferred store seeded before each test. shop opens the
 * vehicle details for an id, clicks its shop button, and builds the battery shop from the intent
 * that screen recorded. The tests pick a battery option, go through the store, time, contact and
 * review steps, and then check the booking on the backend, the edit buttons, the screen shown when
 * there is no preferred store, and the message for a vehicle with no options.
 */
package com.quavivia.v2.batteryshopping

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import backend.BackendServer
import com.quavivia.v2.R
import com.quavivia.v2.data.account.source.db.AccountDatabase
import com.quavivia.v2.data.account.source.db.dao.AccountStoreDao
import com.quavivia.v2.data.account.source.entity.PreferredStoreEntity
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.shownTexts
import com.quavivia.v2.clickWhenShown
import com.quavivia.v2.showsText
import com.quavivia.v2.startBackend
import com.quavivia.v2.buttonsIn
import com.quavivia.v2.pickTime
import com.quavivia.v2.vehicle.details.VehicleDetailsActivity
import com.quavivia.v2.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class BatteryShopTest {
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = startBackend()
        // The tests expect two battery options for vehicle 1 and none for vehicle 2.
        AccountPrefs(app).myVehicles = listOf(MyVehicle("1", "2020", "Honda", "Civic", "LX"), MyVehicle("2", "2018", "Tesla", "Model 3", "Base"))
        AccountPrefs(app).mainDriver = AccountPrefs(app).mainDriver.copy(firstName = "Ann", lastName = "Lee", email = "ann@example.com", phone = "6145550100")
        // The preferred store is the one the tests expect as the only store offered and the one
        // the booking is read back under.
        AccountStoreDao(AccountDatabase(app)).updatePreferredStore(PreferredStoreEntity("1002", "High Street Tire & Brake", "", "Columbus", "OH", "43201", "")).blockingAwait()
    }

    @After
    fun tearDown() = backend.stop()

    private fun shop(vehicleId: String): Activity {
        // The vehicle is chosen only through the id in the details intent, so the id must match
        // one of the vehicles seeded in setUp.
        val details = Robolectric.buildActivity(VehicleDetailsActivity::class.java, VehicleDetailsActivity.newInstance(app, vehicleId)).setup().get()
        details.clickWhenShown(R.id.shopBatteriesButton)
        return Robolectric.buildActivity(BatteryShopActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
    }

    @Test
    fun buyABatteryAtThePreferredStore() {
        val shop = shop("1")
        waitUntil { shop.buttonsIn(R.id.batteryOptionsList).size == 2 }
        // The info screen is opened and left with back; the options must then be listed again
        // before the flow goes on.
        shop.clickWhenShown(R.id.batteryInfoButton)
        shop.showsText("Battery Check")
        shop.onBackPressed()
        waitUntil { shop.buttonsIn(R.id.batteryOptionsList).size == 2 }
        // Each option button shows its name, price and warranty as one string.
        assertEquals("Standard 51R: \$129.99, 24-month warranty", shop.buttonsIn(R.id.batteryOptionsList).first().text)
        // The last option is picked, and the review below must name it.
        shop.buttonsIn(R.id.batteryOptionsList).last().performClick()

        // The preferred store must be the only store listed.
        waitUntil { shop.buttonsIn(R.id.storesList).map { it.text } == listOf("High Street Tire & Brake") }
        shop.pickTime()
        waitUntil { shop.findViewById<EditText>(R.id.firstNameInput)?.text.toString() == "Ann" }
        shop.clickWhenShown(R.id.continueButton)
        shop.showsText("Premium AGM 51R")
        shop.clickWhenShown(R.id.confirmAppointmentButton)
        shop.clickWhenShown(R.id.doneButton)

        assertTrue(shop.isFinishing)
        // The date is built the same way as in the appointment tests; one booking at the preferred
        // store tomorrow is required, whatever its time.
        val tomorrow = SimpleDateFormat("yyyyMMdd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time)
        assertEquals(1, backend.bookedTimes("1002", tomorrow).size)
    }

    @Test
    fun editsGoBackToTheirStepAndCancelCloses() {
        val shop = shop("1")
        waitUntil { shop.buttonsIn(R.id.batteryOptionsList).size == 2 }
        shop.buttonsIn(R.id.batteryOptionsList).first().performClick()
        shop.pickTime()
        shop.clickWhenShown(R.id.continueButton)
        // Each edit button on the review returns to its step, and continuing from there comes back
        // to the review, until editing services shows the options again.
        shop.clickWhenShown(R.id.editContactInfoButton)
        shop.clickWhenShown(R.id.continueButton)
        shop.clickWhenShown(R.id.editStoreDateTimeButton)
        shop.pickTime()
        shop.clickWhenShown(R.id.continueButton)
        shop.clickWhenShown(R.id.editServicesButton)
        waitUntil { shop.buttonsIn(R.id.batteryOptionsList).size == 2 }
        shop.clickWhenShown(R.id.cancelAppointmentButton)
        assertTrue(shop.isFinishing)
    }

    @Test
    fun withoutAPreferredStoreTheNoStoreScreenShowsAndItsCancelCloses() {
        // With the preferred store deleted, picking an option leads to the no-store screen instead
        // of the store step.
        AccountStoreDao(AccountDatabase(app)).deletePreferredStore().blockingAwait()
        val shop = shop("1")
        waitUntil { shop.buttonsIn(R.id.batteryOptionsList).size == 2 }
        shop.buttonsIn(R.id.batteryOptionsList).first().performClick()
        shop.clickWhenShown(R.id.cancelEmptyStateButton)
        assertTrue(shop.isFinishing)
    }

    @Test
    fun aVehicleWithNoFittingBatteryShowsTheEmptyMessage() {
        // Vehicle 2 has no battery options, so the shop shows the no-options message.
        shop("2").showsText(app.getString(R.string.batteryShop_noOptions_message))
    }
}
