/*
 * Robolectric tests that drive the garage, vehicle finder, details, manager and tire-results edit
 * screens against an in-memory backend, which setUp starts and tearDown stops for every test. Most
 * tests seed vehicles straight into AccountPrefs and build the screen under test with Robolectric.
 * The garage test logs in first and opens the finder from the intent the home screen started.
 * Because catalogue lists and saves arrive asynchronously, each step polls with waitUntil before
 * acting. Results are then checked in toasts, AccountPrefs, the next started activity and, for the
 * signed-in case, the backup the backend keeps.
 */
package com.quavivia.v2.vehicle

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import backend.BackendServer
import com.quavivia.v2.HomeActivity
import com.quavivia.v2.R
import com.quavivia.v2.account.ui.login.LogInActivity
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.shownTexts
import com.quavivia.v2.showsText
import com.quavivia.v2.texts
import com.quavivia.v2.startBackend
import com.quavivia.v2.tireshopping.ui.tiresresult.EditVehicleDetailsActivity
import com.quavivia.v2.vehicle.details.VehicleDetailsActivity
import com.quavivia.v2.vehicle.details.manager.VehicleDetailsManagerActivity
import com.quavivia.v2.vehicle.finder.VehicleFinderActivity
import com.quavivia.v2.type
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
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The tall screen qualifier gives the layouts room to build more of their content at once, such as
 * the RecyclerView rows that getChildAt reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class VehiclesTest {
    /**
     * This is replaced in every setUp, so no accounts, backups or other state carry over from one
     * test to the next.
     */
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The positional arguments are id, year, make, model, subModel, driving conditions, mileage
     * and engine, as the later copy calls show; both the expected values and the seeded vehicles
     * derive from this fixture.
     */
    private val civic = MyVehicle("1", "2020", "Honda", "Civic", "EX", "Normal", 20000, "1.5L I4 Turbo")

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * findViewById is read as non-null here, so an id missing from the current layout fails with a
     * NullPointerException instead of a silent no-op.
     */
    private fun Activity.click(view: Int) = findViewById<View>(view).performClick()

    /** Picks year, make, model, trim and engine in the editor, each once its list shows. */
    private fun Activity.chooseYmm(vararg choices: String) {
        // Each choice waits for its own entry because the next list only loads after the previous
        // pick; choosing "Civic" before the models list has replaced the makes list would find
        // nothing.
        for (choice in choices) {
            // The safe call and == true keep polling while the list view is not in the layout yet,
            // instead of failing on null.
            waitUntil { findViewById<ListView>(R.id.ymmOptionsList)?.let { list -> (0 until list.count).any { list.getItemAtPosition(it) == choice } } == true }
            // The list is looked up again after the wait so the click goes to the view that now
            // holds the options.
            val list = findViewById<ListView>(R.id.ymmOptionsList)
            // The click passes no row view and id 0, so the screen must pick the value by position
            // only; first throws if the entry vanished after the wait.
            list.performItemClick(null, (0 until list.count).first { list.getItemAtPosition(it) == choice }, 0)
        }
    }

    private fun Activity.chooseDrivingConditions(name: String) {
        // The group itself must already exist; only its radio buttons are awaited, because they
        // are filled in from the backend's driving-conditions answer.
        val group = findViewById<RadioGroup>(R.id.vehicleDrivingConditionsGroup)
        waitUntil { (0 until group.childCount).any { (group.getChildAt(it) as RadioButton).text == name } }
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == name }.performClick()
    }

    /**
     * Every child of the container is cast to CheckBox, so any other child view makes this throw
     * ClassCastException.
     */
    private fun milestones(activity: Activity) = activity.findViewById<LinearLayout>(R.id.maintenanceMilestonesContainer).let { box ->
        (0 until box.childCount).map { box.getChildAt(it) as CheckBox }
    }

    /**
     * Signs in through the real log-in screen so that AccountPrefs holds an auth token, which
     * saving a vehicle needs before it can back up the account.
     */
    private fun logIn() {
        // This seeds the account in the backend directly; it throws IllegalArgumentException if
        // the email is already taken.
        backend.addAccount("ann@example.com", "secret1")
        val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
        logIn.type(R.id.emailInput, "ann@example.com")
        logIn.type(R.id.passwordInput, "secret1")
        logIn.click(R.id.logInButton)
        // The log-in screen finishes only after a successful answer, so later steps can rely on
        // the stored token.
        waitUntil { logIn.isFinishing }
    }

    @Test
    fun addAVehicleFromTheGarage() {
        logIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.click(R.id.addVehicleButton)
        // The finder is built from the intent the home screen started, so any extras it carries
        // reach the finder as they would in the app.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(VehicleFinderActivity::class.java.name, intent.component!!.className)
        val finder = Robolectric.buildActivity(VehicleFinderActivity::class.java, intent).setup().get()

        finder.click(R.id.editVehicleYmmInfoButton)
        finder.chooseYmm("2020", "Honda", "Civic", "LX", "2.0L I4")
        finder.showsText("2020 Honda Civic LX 2.0L I4")
        finder.type(R.id.vehicleMileageInput, "12000")
        finder.chooseDrivingConditions("Severe")
        finder.click(R.id.saveVehicleButton)

        waitUntil { finder.isFinishing }
        assertEquals(app.getString(R.string.vehicle_finder_addVehicle_confirmation_message), ShadowToast.getTextOfLatestToast())
        // The expected id "1" and the "Severe" conditions show that the finder assigns ids itself
        // and stores the radio choice in the sixth field.
        assertEquals(listOf(MyVehicle("1", "2020", "Honda", "Civic", "LX", "Severe", 12000, "2.0L I4")), AccountPrefs(app).myVehicles)
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().showsText("2020 Honda Civic LX")
        // The backup is read straight from the backend with the stored token; without the "Bearer
        // " prefix the backend answers 401 "Not signed in".
        val backup = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI(backend.baseUrl() + "accounts/data")).header("Authorization", "Bearer " + AccountPrefs(app).authToken).build(),
            HttpResponse.BodyHandlers.ofString()
        ).body()
        // The body is the raw success envelope, so this only checks that the saved account JSON
        // carries the model and a numeric mileage; the body is the failure message when the check
        // fails.
        assertTrue(backup, backup.contains("\"model\":\"Civic\"") && backup.contains("\"mileage\":12000"))
    }

    @Test
    fun detailsShowTirePressuresMilestonesAndPeriodicMaintenance() {
        // Seeding AccountPrefs skips log-in, so these screens work from local data plus the
        // read-only catalogue endpoints.
        AccountPrefs(app).myVehicles = listOf(civic)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.showsText("2020 Honda Civic EX")
        // Tapping the first row's view opens the details of the only seeded vehicle, and its
        // intent is reused below.
        home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.myVehiclesList).getChildAt(0).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(VehicleDetailsActivity::class.java.name, intent.component!!.className)
        val details = Robolectric.buildActivity(VehicleDetailsActivity::class.java, intent).setup().get()

        details.showsText("215/50R17: front 32 psi, rear 32 psi")
        details.showsText("235/40R18: front 33 psi, rear 32 psi")
        details.showsText("Battery check: every 6 months\nReplace wiper blades: every 12 months\nCoolant flush: every 24 months")
        // The count is awaited because the milestones come from the backend after the screen
        // starts.
        waitUntil { milestones(details).size == 4 }
        // The second box is tapped; the assertions below expect it to stand for the 15000 mile
        // milestone.
        milestones(details)[1].performClick()

        // Saving the ticked milestone into the stored vehicle is asynchronous, so it is polled
        // rather than read once.
        waitUntil { AccountPrefs(app).myVehicles.single().doneMaintenanceMilestones == listOf(15000) }
        // Only the tapped box may end up checked; a redraw from the stored list must keep the
        // other three unchecked.
        waitUntil { milestones(details).map { it.isChecked } == listOf(false, true, false, false) }
        details.click(R.id.manageVehicleButton)
        assertEquals(VehicleDetailsManagerActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
    }

    @Test
    fun manageAVehicle() {
        // A second vehicle with id "2" checks that the edit and the delete touch only the vehicle
        // whose id was passed.
        AccountPrefs(app).myVehicles = listOf(civic, civic.copy(id = "2", model = "Accord", subModel = "Sport"))
        val manager = Robolectric.buildActivity(VehicleDetailsManagerActivity::class.java, VehicleDetailsManagerActivity.newInstance(app, "1")).setup().get()
        manager.showsText("2020 Honda Civic EX 1.5L I4 Turbo")
        manager.click(R.id.editVehicleYmmInfoButton)
        manager.chooseYmm("2019", "Ford", "F-150", "XL", "3.3L V6")
        manager.showsText("2019 Ford F-150 XL 3.3L V6")
        manager.chooseDrivingConditions("Normal")
        manager.click(R.id.saveVehicleButton)

        waitUntil { manager.isFinishing }
        assertEquals(app.getString(R.string.vehicle_manageDetails_updateVehicleDetails_success_message), ShadowToast.getTextOfLatestToast())
        // Mileage and driving conditions keep the fixture's values, because only the year, make,
        // model, trim and engine were changed.
        assertEquals(civic.copy(year = "2019", make = "Ford", model = "F-150", subModel = "XL", engine = "3.3L V6"), AccountPrefs(app).myVehicles.first { it.id == "1" })

        val deleting = Robolectric.buildActivity(VehicleDetailsManagerActivity::class.java, VehicleDetailsManagerActivity.newInstance(app, "1")).setup().get()
        deleting.showsText("2019 Ford F-150")
        deleting.click(R.id.deleteVehicleButton)
        waitUntil { deleting.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(deleting).nextStartedActivity.component!!.className)
        // After the delete, only the second seeded vehicle remains.
        assertEquals(listOf("2"), AccountPrefs(app).myVehicles.map { it.id })

        // Built without an intent, the manager has no vehicle id and must show its no-vehicle text
        // instead of failing.
        val noId = Robolectric.buildActivity(VehicleDetailsManagerActivity::class.java).setup().get()
        noId.showsText(app.getString(R.string.vehicle_manageDetails_noYmmInfo))
    }

    @Test
    fun editFromTireResultsReturnsOkWithoutDelete() {
        AccountPrefs(app).myVehicles = listOf(civic)
        val edit = Robolectric.buildActivity(EditVehicleDetailsActivity::class.java, EditVehicleDetailsActivity.newInstance(app, "1")).setup().get()
        edit.showsText("2020 Honda Civic EX")
        // From tire results the delete button must not be visible, since this screen only edits.
        assertFalse(edit.findViewById<View>(R.id.deleteVehicleButton).isShown)
        edit.type(R.id.vehicleMileageInput, "21000")
        edit.click(R.id.saveVehicleButton)

        waitUntil { edit.isFinishing }
        // RESULT_OK is what the caller reads to know the vehicle changed.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals(app.getString(R.string.vehicle_manageDetails_updateVehicleDetails_success_message), ShadowToast.getTextOfLatestToast())
        // Only mileage is compared, so the other fields are not checked here.
        assertEquals(21000, AccountPrefs(app).myVehicles.single().mileage)
    }

    @Test
    fun upcomingMilestoneFollowsTheMileageAndABadZipCodeIsRefused() {
        AccountPrefs(app).myVehicles = listOf(civic)
        val details = Robolectric.buildActivity(VehicleDetailsActivity::class.java, VehicleDetailsActivity.newInstance(app, "1")).setup().get()
        // The next milestone is derived from the stored mileage, 20000, and the seeded schedule;
        // it is recomputed after each mileage update below.
        details.showsText("Next: 30000 mi")
        details.type(R.id.vehicleMileageInput, "60000")
        details.click(R.id.updateMileageButton)
        // At 60000 miles no milestone of the schedule is left, so the screen shows its no-upcoming
        // text.
        details.showsText(app.getString(R.string.vehicle_details_noUpcomingMilestone))
        details.type(R.id.vehicleMileageInput, "0")
        details.click(R.id.updateMileageButton)
        details.showsText("Next: 7500 mi")

        // "4321" has four digits, so the backend's five-digit zip check answers 400 with the
        // message "Invalid zip code", which the screen shows.
        details.type(R.id.batteryZipCodeInput, "4321")
        details.click(R.id.batteryLifecycleButton)
        details.showsText("Invalid zip code")
        // "37203" starts with 3, which the backend maps to the hot climate with a 36 month battery
        // life.
        details.type(R.id.batteryZipCodeInput, "37203")
        details.click(R.id.batteryLifecycleButton)
        details.showsText("Hot: 36")
    }

    @Test
    fun catalogueListsFollowTheEarlierChoices() {
        // No log-in or seeded vehicle is needed, since the catalogue endpoints read only the
        // vehicle data.
        val finder = Robolectric.buildActivity(VehicleFinderActivity::class.java).setup().get()
        finder.click(R.id.editVehicleYmmInfoButton)
        finder.chooseYmm("2019")
        // This keeps one reference to the list and assumes the same ListView is refilled for each
        // step instead of being replaced.
        val list = finder.findViewById<ListView>(R.id.ymmOptionsList)
        // Makes are sorted case-insensitively, so for 2019 Ford comes before the other make; the
        // count of two comes from the seeded catalogue.
        waitUntil { list.count == 2 && list.getItemAtPosition(0) == "Ford" }
        finder.chooseYmm("Honda")
        // Only Civic is listed, so models follow both the year and the make chosen.
        waitUntil { (0 until list.count).map { list.getItemAtPosition(it) } == listOf("Civic") }
        finder.chooseYmm("Civic")
        // Only LX is listed for the 2019 Civic, although the fixture's 2020 Civic has an EX trim,
        // so trims depend on the year chosen.
        waitUntil { (0 until list.count).map { list.getItemAtPosition(it) } == listOf("LX") }
    }
}
