/*
 * Covers scheduling, viewing and changing appointments under Robolectric on a tall screen, against
 * a local backend with one account and WorkManager set up through useSynchronousWorkManager. The
 * scheduling tests build ScheduleAppointmentActivity from its factory intents, walk the steps by
 * clicking buttons and service rows once they are shown, and read back what the backend booked.
 * Appointments for the signed-in account are created directly on the backend with book, and then
 * the home screen, the details screen, a deep link and the reminder work are checked against them.
 * Dates are computed from today in yyyyMMdd form, so no test depends on a fixed calendar day.
 */
package com.quavivia.v2.appointments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.adobe.griffon.Griffon
import com.quavivia.v2.HomeActivity
import com.quavivia.v2.R
import com.quavivia.v2.account.ui.login.LogInActivity
import com.quavivia.v2.appointments.details.AppointmentDetailsActivity
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentActivity
import com.quavivia.v2.call
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.shownTexts
import com.quavivia.v2.clickWhenShown
import com.quavivia.v2.buttonsIn
import com.quavivia.v2.pickTime
import com.quavivia.v2.showsText
import com.quavivia.v2.texts
import com.quavivia.v2.startBackend
import com.quavivia.v2.stores.StoreLocatorActivity
import com.quavivia.v2.stores.model.StoreItem
import com.quavivia.v2.useSynchronousWorkManager
import com.quavivia.v2.vehicle.model.SelectedDeclinedJobsInfoItem
import com.quavivia.v2.vehicle.model.VehicleItem
import com.quavivia.v2.vehicle.model.VehicleMaintenanceMilestoneItem
import com.quavivia.v2.vehicle.model.VehiclePeriodicMaintenanceItem
import com.quavivia.v2.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class AppointmentsTest {
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val civic = VehicleItem("1", "2020", "Honda", "Civic", "LX", "2.0L I4")
    /**
     * Shared fixtures; store1001 is handed to the flow as a StoreItem, and its number is the one
     * the bookings are read back under.
     */
    private val store1001 = StoreItem("1001", "Main Street Auto Service", "245 W Broad St", "Columbus", "OH", "43215", "", 39.9583, -83.0040,
        listOf(), listOf(), "", "", false, true, "", 0.0, 0)

    @Before
    fun setUp() {
        backend = startBackend()
        backend.addAccount("ann@example.com", "secret1")
        useSynchronousWorkManager(app)
    }

    @After
    fun tearDown() {
        backend.stop()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Waits until the services adapter has items, treating a list that is not there yet as empty,
     * then returns the names of the checked rows among those laid out as children; rows off screen
     * are not seen.
     */
    private fun Activity.selectedServices(): List<String> {
        waitUntil { (findViewById<RecyclerView>(R.id.servicesList)?.adapter?.itemCount ?: 0) > 0 }
        val list = findViewById<RecyclerView>(R.id.servicesList)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<CheckedTextView>(R.id.serviceCheckbox).isChecked }.map { it.findViewById<TextView>(R.id.serviceNameTextView).text.toString() }
    }

    private fun Activity.checkService(name: String) {
        // Called only for its wait, so the list has rows before one is searched for by name.
        selectedServices()
        val list = findViewById<RecyclerView>(R.id.servicesList)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.serviceNameTextView).text == name }
            .findViewById<View>(R.id.serviceCheckbox).performClick()
    }

    private fun schedule(intent: Intent) = Robolectric.buildActivity(ScheduleAppointmentActivity::class.java, intent).setup().get()

    /**
     * Signs in through the real log-in screen and returns only after it finishes, so AccountPrefs
     * holds the account's token afterwards.
     */
    private fun logIn() {
        val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
        logIn.findViewById<EditText>(R.id.emailInput).setText("ann@example.com")
        logIn.findViewById<EditText>(R.id.passwordInput).setText("secret1")
        logIn.findViewById<View>(R.id.logInButton).performClick()
        waitUntil { logIn.isFinishing }
    }

    /**
     * Offsets today's date by whole days and formats it as yyyyMMdd, so 1 gives tomorrow and 0
     * gives today; Locale.US keeps the digits and format independent of the device locale.
     */
    private fun day(daysFromToday: Int) = SimpleDateFormat("yyyyMMdd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysFromToday) }.time)

    /**
     * Books directly on the backend with the account's token, skipping the app; the service list
     * is fixed, and the vehicle and contact are sent as empty objects.
     */
    private fun book(storeNumber: String, date: String, time: String, token: String) = backend.call("POST", "appointments",
        """{"storeNumber":"$storeNumber","date":"$date","time":"$time","services":["Oil Change"],"vehicle":{},"contact":{}}""", token)

    @Test
    fun scheduleFromTheStoreDetailThroughEveryStep() {
        AccountPrefs(app).myVehicles = listOf(civic.mapToDomain())
        // A vehicle and a filled main driver are stored first, so the flow can list the vehicle
        // and prefill the contact step.
        AccountPrefs(app).mainDriver = AccountPrefs(app).mainDriver.copy(firstName = "Ann", lastName = "Lee", email = "ann@example.com", phone = "6145550100")
        val flow = schedule(ScheduleAppointmentActivity.newInstance(app, store1001))
        flow.showsText("2020 Honda Civic LX")
        flow.findViewById<LinearLayout>(R.id.vehiclesList).getChildAt(0).performClick()
        flow.checkService("Oil Change")
        flow.clickWhenShown(R.id.continueButton)

        // The store step must list four stores, with the store the flow started from first.
        waitUntil { flow.buttonsIn(R.id.storesList).size == 4 }
        assertEquals("Main Street Auto Service", flow.buttonsIn(R.id.storesList).first().text)
        waitUntil { flow.buttonsIn(R.id.timesList).isNotEmpty() }
        flow.pickTime()
        // The contact step is reached once the first-name field holds the stored name.
        waitUntil { flow.findViewById<EditText>(R.id.firstNameInput)?.text.toString() == "Ann" }
        flow.clickWhenShown(R.id.continueButton)
        flow.showsText("Oil Change")
        // Editing services from the review returns to the services step; after a second service is
        // added, the flow is walked forward again, picking a time, until the review lists both
        // services.
        flow.clickWhenShown(R.id.editServicesButton)
        flow.checkService("Tire Rotation")
        flow.clickWhenShown(R.id.continueButton)
        flow.pickTime()
        flow.clickWhenShown(R.id.continueButton)
        flow.showsText("Oil Change, Tire Rotation")
        flow.clickWhenShown(R.id.confirmAppointmentButton)

        // The confirmation is the only screen left.
        waitUntil { flow.findViewById<View>(R.id.doneButton)?.isShown == true }
        // Compared with true because the view may be gone entirely, which counts as not shown.
        assertFalse(flow.findViewById<View>(R.id.vehiclesList)?.isShown == true)
        flow.clickWhenShown(R.id.doneButton)
        assertTrue(flow.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)
        // The expected slot is the first one tomorrow: 0900 when tomorrow is a Sunday and 0700 on
        // any other day, using the same day offset that day(1) uses for the date.
        val firstTime = if (Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) "0900" else "0700"
        // Exactly one time must be booked at that store for tomorrow, even though a time was
        // picked twice during the flow.
        assertEquals(listOf(firstTime), backend.bookedTimes("1001", day(1)))
    }

    @Test
    fun eachEntryOpensItsFirstStepPreselected() {
        AccountPrefs(app).myVehicles = listOf(civic.mapToDomain())
        // Maps each factory intent to the service names it must preselect; an empty list means
        // nothing is checked, and null marks the entry that first asks for a vehicle and then
        // checks the offer's services.
        val entries = mapOf(
            ScheduleAppointmentActivity.newInstance(app, civic) to listOf(),
            ScheduleAppointmentActivity.newInstance(app, arrayOf("OFF-TUNEUP")) to null,
            ScheduleAppointmentActivity.newInstanceForBatteryShop(app, civic) to listOf("Battery Check"),
            ScheduleAppointmentActivity.newInstanceFromMaintenanceMilestone(app, civic,
                VehicleMaintenanceMilestoneItem(30000, listOf("Replace engine air filter", "Tire rotation")), "Noise on braking") to listOf("Tire Rotation", "Other Repairs"),
            ScheduleAppointmentActivity.newInstanceFromPeriodicMaintenance(app, civic, VehiclePeriodicMaintenanceItem("Battery check", 6), "") to listOf("Battery Check"),
            ScheduleAppointmentActivity.newInstanceFromWheelAlignment(app, civic, store1001, "Pulls left") to listOf("Wheel Alignment", "Other Repairs"),
            ScheduleAppointmentActivity.newInstanceFromRecommendedServices(app, civic, SelectedDeclinedJobsInfoItem("INV-7001", listOf("Brake Inspection"))) to
                listOf("Brake Inspection")
        )
        for ((intent, selected) in entries) {
            val flow = schedule(intent)
            if (selected == null) {
                flow.showsText("2020 Honda Civic LX")
                flow.findViewById<LinearLayout>(R.id.vehiclesList).getChildAt(0).performClick()
                flow.showsText("Tune-up special")
                // The offer entry is compared in the shown order, with Oil Change before Battery
                // Check.
                waitUntil { flow.selectedServices() == listOf("Oil Change", "Battery Check") }
            } else {
                // Both sides are sorted, so the order of the rows does not matter.
                waitUntil { flow.selectedServices().sorted() == selected.sorted() }
            }
        }
        // mapOf keeps insertion order, so elementAt(3) is the maintenance-milestone intent; a new
        // activity is built from it because the one made in the loop is not kept.
        val milestone = schedule(entries.keys.elementAt(3))
        milestone.showsText("Replace engine air filter, Noise on braking")
    }

    @Test
    fun withoutAStoreTheLocatorChoosesOneAndBackingOutKeepsIt() {
        val flow = schedule(ScheduleAppointmentActivity.newInstance(app, civic))
        flow.checkService("Oil Change")
        flow.clickWhenShown(R.id.continueButton)
        flow.clickWhenShown(R.id.selectStoreButton)
        val locator = shadowOf(flow).nextStartedActivityForResult
        assertEquals(StoreLocatorActivity::class.java.name, locator.intent.component!!.className)
        // With no store given, the locator is started for a result, and the test delivers
        // store1001 as that result under the selectedStore key.
        shadowOf(flow).receiveResult(locator.intent, Activity.RESULT_OK, Intent().putExtra("selectedStore", store1001))
        waitUntil { flow.buttonsIn(R.id.storesList).firstOrNull()?.text == "Main Street Auto Service" }

        flow.clickWhenShown(R.id.changeStoreButton)
        // A cancelled result with no data must leave the chosen store in place.
        shadowOf(flow).receiveResult(shadowOf(flow).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        flow.showsText("Main Street Auto Service")

        flow.clickWhenShown(R.id.cancelAppointmentButton)
        assertTrue(flow.isFinishing)
        // Cancelling on the date and time step records an event whose context data names that
        // screen; the test reads it from the last event that Griffon sent.
        assertEquals(mapOf("screenName" to "selectDateTime"), Griffon.getSentEvents().last().data["ACPExtensionEventData"].let { (it as Map<*, *>)["contextdata"] })
    }

    @Test
    fun upcomingAppointmentsWithRemindersOpenByIdToCancelOrReschedule() {
        logIn()
        val token = AccountPrefs(app).authToken
        // Three bookings are made out of date order; only two rows may show, earliest first, so
        // the day-2 booking leads although it was booked second, and the day-5 one is left out.
        book("1002", day(3), "1000", token)
        book("1001", day(2), "0930", token)
        book("1001", day(5), "1100", token)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.showsText(app.getString(R.string.account_garage_upcomingAppointments))
        val rows = home.findViewById<LinearLayout>(R.id.upcomingAppointmentsList)
        waitUntil { rows.childCount == 2 }
        assertTrue((rows.getChildAt(0) as TextView).text.contains("09:30  Main Street Auto Service"))
        assertTrue((rows.getChildAt(1) as TextView).text.contains("High Street"))
        // Reminder work is looked up by its unique name; single throws unless there is exactly one
        // entry, and that entry must be enqueued.
        val reminders = WorkManager.getInstance(app).getWorkInfosForUniqueWork("appointment5002").get()
        assertEquals(WorkInfo.State.ENQUEUED, reminders.single().state)

        rows.getChildAt(0).performClick()
        // The details screen is built from the intent the home screen recorded when the first row
        // was clicked.
        val details = Robolectric.buildActivity(AppointmentDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        details.showsText("Main Street Auto Service")
        details.clickWhenShown(R.id.rescheduleButton)
        waitUntil { details.buttonsIn(R.id.rescheduleSlots).isNotEmpty() }
        // The slot button at index 4 is clicked first, and then the 14:00 button among those shown
        // after it; the backend must then hold 1400 at that store on day(4).
        details.buttonsIn(R.id.rescheduleSlots)[4].performClick()
        details.buttonsIn(R.id.rescheduleSlots).first { it.text == "14:00" }.performClick()
        details.showsText(app.getString(R.string.appointment_details_rescheduled_message))
        waitUntil { backend.bookedTimes("1001", day(4)) == listOf("1400") }
        // The new date is shown as month/day/year, cut from day(4): characters 4 and 5 are the
        // month, 6 and 7 the day, and the first four the year.
        details.showsText("${day(4).substring(4, 6)}/${day(4).substring(6)}/${day(4).take(4)} 14:00")

        details.clickWhenShown(R.id.cancelUpcomingAppointmentButton)
        details.showsText(app.getString(R.string.appointment_details_cancelled_message))
        // Cancelling must also cancel the same reminder work and free the slot on the backend.
        waitUntil { WorkManager.getInstance(app).getWorkInfosForUniqueWork("appointment5002").get().single().state == WorkInfo.State.CANCELLED }
        assertTrue(backend.bookedTimes("1001", day(4)).isEmpty())
    }

    @Test
    fun rulesOfTheUpcomingAndNearbyStores() {
        // Signed out, the garage asks for no appointments.
        val signedOut = Robolectric.buildActivity(HomeActivity::class.java).setup()
        signedOut.get().showsText(app.getString(R.string.account_garage_empty))
        assertTrue(signedOut.get().findViewById<LinearLayout>(R.id.upcomingAppointmentsList).childCount == 0)
        signedOut.pause().stop().destroy()

        logIn()
        book("1001", day(1), "1000", AccountPrefs(app).authToken)
        // The reminder's link opens the appointment by its id; an unknown id is not found.
        val fromReminder = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("bsro://tp/appointment/5001"))).setup().get()
        val details = Robolectric.buildActivity(AppointmentDetailsActivity::class.java, shadowOf(fromReminder).nextStartedActivity).setup().get()
        details.showsText("Main Street Auto Service")
        val unknown = Robolectric.buildActivity(AppointmentDetailsActivity::class.java, AppointmentDetailsActivity.newInstance(app, 99)).setup().get()
        unknown.showsText(app.getString(R.string.appointment_details_notFound_message))
    }
}
