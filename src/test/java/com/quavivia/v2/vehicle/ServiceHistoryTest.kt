/*
 * Tests under Robolectric a vehicle's service history screen: creating, editing and deleting
 * records kept in AccountPrefs, importing records from the backend by phone or by store and
 * invoice, and the flows opened by a restore notification and an external link. setUp gives each
 * test a backend with one account and installs a synchronous WorkManager, and tearDown clears that
 * delegate again. Imports run after logIn, except the signed-out case, which checks that a search
 * is refused. history builds the screen from its vehicle id and external-link extras. Results are
 * checked both through the shown record rows and through the ids stored in the prefs.
 */
package com.quavivia.v2.vehicle

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.quavivia.v2.HomeActivity
import com.quavivia.v2.R
import com.quavivia.v2.account.ui.login.LogInActivity
import com.quavivia.v2.backupOnBackend
import com.quavivia.v2.call
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.data.source.prefs.account.ServiceRecordEntity
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.autoretrieveservicerecords.model.ServiceHistoryVehicleChanged
import com.quavivia.v2.shownTexts
import com.quavivia.v2.clickWhenShown
import com.quavivia.v2.showsText
import com.quavivia.v2.texts
import com.quavivia.v2.startBackend
import com.quavivia.v2.useSynchronousWorkManager
import com.quavivia.v2.vehicle.details.VehicleDetailsActivity
import com.quavivia.v2.vehicle.finder.VehicleFinderActivity
import com.quavivia.v2.vehicle.ui.service.history.VehicleServiceHistoryActivity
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ServiceHistoryTest {
    /**
     * Created per test in setUp and stopped in tearDown.
     */
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The last field is what the verify vehicle step shows as "2020 Honda Civic LX 2.0L I4".
     */
    private val civic = MyVehicle("1", "2020", "Honda", "Civic", "LX", "Normal", 20000, "2.0L I4")
    /**
     * A getter, so it always reads the current test's application.
     */
    private val notificationManager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        backend = startBackend()
        // Every logIn uses this email and password.
        backend.addAccount("ann@example.com", "secret1")
        useSynchronousWorkManager(app)
    }

    @After
    fun tearDown() {
        backend.stop()
        // Clears the WorkManager delegate set in setUp, so the next test starts from a fresh one.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Clicks at once without waiting, unlike clickWhenShown. It is used only where the view is
     * already on screen.
     */
    private fun Activity.click(view: Int) = findViewById<View>(view).performClick()

    /**
     * Gives an empty list when the records list is missing or hidden, so the size waits read 0
     * instead of throwing.
     */
    private fun Activity.recordRows() = findViewById<LinearLayout>(R.id.serviceRecordsList)?.takeIf { it.isShown }?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }.orEmpty()

    private fun logIn() {
        val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
        logIn.type(R.id.emailInput, "ann@example.com")
        logIn.type(R.id.passwordInput, "secret1")
        logIn.click(R.id.logInButton)
        // The log-in screen finishes on success. Anything that needs the account must wait for
        // this first.
        waitUntil { logIn.isFinishing }
    }

    /**
     * A null vehicle id is still put as an extra. The external link tests rely on this to have no
     * vehicle chosen.
     */
    private fun history(vehicleId: String? = "1", externalLink: Boolean = false) = Robolectric.buildActivity(
        VehicleServiceHistoryActivity::class.java,
        Intent(app, VehicleServiceHistoryActivity::class.java).putExtra("vehicleId", vehicleId).putExtra("searchResultsFromExternalLink", externalLink)
    ).setup().get()

    /**
     * Sorted, so the checks do not depend on the order records were saved in.
     */
    private fun storedRecordIds() = AccountPrefs(app).serviceRecords.map { it.id }.sorted()

    @Test
    fun createEditAndDeleteARecordAndReadAnImportedOne() {
        AccountPrefs(app).myVehicles = listOf(civic)
        val details = Robolectric.buildActivity(VehicleDetailsActivity::class.java, VehicleDetailsActivity.newInstance(app, "1")).setup().get()
        details.click(R.id.serviceHistoryButton)
        // Built from the intent the details screen started, so the history screen gets that
        // screen's extras.
        val intent = shadowOf(details).nextStartedActivity
        val history = Robolectric.buildActivity(VehicleServiceHistoryActivity::class.java, intent).setup().get()

        history.clickWhenShown(R.id.createServiceRecordButton)
        history.type(R.id.serviceDateInput, "2026-05-01")
        history.type(R.id.serviceMileageInput, "23000")
        history.type(R.id.servicesInput, "Oil change, Wipers")
        history.click(R.id.saveServiceRecordButton)
        // A row shows the date, two spaces, then the services.
        history.showsText("2026-05-01  Oil change, Wipers")
        assertEquals(app.getString(R.string.vehicle_createServiceRecord_serviceRecordCreated_confirmation_message), ShadowToast.getTextOfLatestToast())

        history.recordRows().single().performClick()
        history.showsText("23000 mi")
        history.click(R.id.editServiceRecordButton)
        // The edit form opens with the saved mileage before it is changed.
        waitUntil { history.findViewById<EditText>(R.id.serviceMileageInput)?.text.toString() == "23000" }
        history.type(R.id.serviceMileageInput, "23500")
        history.click(R.id.saveServiceRecordButton)
        history.showsText("23500 mi")
        history.clickWhenShown(R.id.deleteServiceRecordButton)
        // After the delete, the create button shows again on the empty list, and the prefs hold no
        // records.
        history.clickWhenShown(R.id.createServiceRecordButton)
        assertTrue(AccountPrefs(app).serviceRecords.isEmpty())

        // A record with a store and an invoice, written directly to the prefs. A new screen is
        // opened because the one above already has its list loaded.
        AccountPrefs(app).serviceRecords = listOf(ServiceRecordEntity(7001, "1", "2025-11-02", "6145550100", listOf(), 21000, listOf("Oil change"), "1001", "INV-7001"))
        val imported = history(vehicleId = "1")
        waitUntil { imported.recordRows().size == 1 }
        imported.recordRows().single().performClick()
        imported.showsText("Store 1001, invoice INV-7001")
        // A record with an invoice has no edit button.
        assertFalse(imported.findViewById<View>(R.id.editServiceRecordButton).isShown)
    }

    @Test
    fun importByPhoneNumberAddsTheResultsAndBacksThemUp() {
        AccountPrefs(app).myVehicles = listOf(civic)
        logIn()
        val history = history()
        history.clickWhenShown(R.id.importServiceRecordsButton)
        history.clickWhenShown(R.id.searchByPhoneNumberButton)
        // A formatted phone number is accepted for the search.
        history.type(R.id.phoneNumberInput, "(614) 555-0100")
        history.click(R.id.searchServiceRecordsButton)
        history.showsText("Store 1002, invoice INV-7002")
        history.click(R.id.addToServiceHistoryButton)

        // Adding the search results gives three rows.
        waitUntil { history.recordRows().size == 3 }
        assertEquals(app.getString(R.string.vehicle_searchServiceRecords_results_addToServiceHistory_success_message), ShadowToast.getTextOfLatestToast())
        // Rows are newest first. Each row shows a single text, and the part before its first space
        // is the date.
        assertEquals(listOf("2026-03-14", "2025-11-02", "2025-06-20"), history.recordRows().map { shownTexts(it).single().substringBefore(" ") })
        // Waits until the account's backed-up data on the backend holds one of the added invoices.
        waitUntil { backend.call("GET", "accounts/data", null, AccountPrefs(app).authToken).contains("INV-7003") }
    }

    @Test
    fun importByInvoiceWithNoMatchTriesAgainAndVerifiesTheVehicle() {
        AccountPrefs(app).myVehicles = listOf(civic)
        logIn()
        val history = history()
        history.clickWhenShown(R.id.importServiceRecordsButton)
        history.clickWhenShown(R.id.searchByInvoiceStoreNumberButton)
        history.type(R.id.storeNumberInput, "1002")
        history.type(R.id.invoiceInput, "INV-7007")
        history.click(R.id.searchServiceRecordsButton)
        // Store 1002 with this invoice finds nothing, so the screen offers a new search.
        history.clickWhenShown(R.id.tryAgainButton)

        history.clickWhenShown(R.id.searchByInvoiceStoreNumberButton)
        history.type(R.id.storeNumberInput, "1004")
        history.type(R.id.invoiceInput, "INV-7007")
        history.click(R.id.searchServiceRecordsButton)
        history.showsText("Store 1004, invoice INV-7007")
        history.click(R.id.addToServiceHistoryButton)
        waitUntil { history.recordRows().size == 1 }
        // Only the record found at store 1004 is stored.
        assertEquals(listOf(7007), storedRecordIds())

        history.click(R.id.importMoreServiceRecordsButton)
        history.clickWhenShown(R.id.searchByInvoiceStoreNumberButton)
        history.type(R.id.storeNumberInput, "9999")
        history.type(R.id.invoiceInput, "INV-1")
        history.click(R.id.searchServiceRecordsButton)
        // An unknown store and invoice lead to checking the vehicle's details instead of a new
        // search.
        history.clickWhenShown(R.id.verifyVehicleDetailsButton)
        history.showsText("2020 Honda Civic LX 2.0L I4")
    }

    @Test
    fun theNotificationOfALogInRestoreRetrievesTheRecordsAtOnce() {
        // The backup holds one local record with id −1. The log-in restore brings it back.
        backend.backupOnBackend("ann@example.com", "secret1", """{"vehicles":[{"id":"1","year":"2020","make":"Honda","model":"Civic","subModel":"LX"}],
            "serviceRecords":[{"id":-1,"vehicleId":"1","date":"2026-01-05","phone":"6145550100","isLocal":true}]}""")
        logIn()
        // Logging in posts exactly one notification. Its intent opens the home screen, which
        // starts the history screen with the record's phone number.
        val posted = shadowOf(notificationManager).allNotifications.single()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals("6145550100", intent.getStringExtra("phoneNumber"))
        val history = Robolectric.buildActivity(VehicleServiceHistoryActivity::class.java, intent).setup().get()

        // Opened from the notification, the history screen retrieves the records and closes
        // without input. The local record −1 stays alongside the three retrieved ones, and the
        // notification is removed.
        waitUntil { history.isFinishing }
        assertEquals(listOf(-1, 7001, 7002, 7003), storedRecordIds())
        assertTrue(notificationManager.activeNotifications.isEmpty())

        val noMatch = Robolectric.buildActivity(VehicleServiceHistoryActivity::class.java,
            Intent(intent).putExtra("phoneNumber", "6145550199")).setup().get()
        noMatch.clickWhenShown(R.id.tryAgainButton)
        noMatch.clickWhenShown(R.id.finishButton)
        assertTrue(noMatch.isFinishing)
    }

    @Test
    fun theExternalLinkRetrievesTheChangedVehiclesRecords() {
        AccountPrefs(app).myVehicles = listOf(civic, MyVehicle("2", "2020", "Toyota", "Camry", "LE"))
        // Two vehicles are marked as changed, each with its own phone number.
        AccountPrefs(app).serviceHistoryVehiclesChanged = listOf(ServiceHistoryVehicleChanged("1", "6145550100"), ServiceHistoryVehicleChanged("2", "6155550123"))
        logIn()
        val history = history(vehicleId = null, externalLink = true)
        // With no vehicle id, the external link shows the records found for the changed vehicles.
        history.showsText("Store 1005")
        history.click(R.id.addToServiceHistoryButton)

        waitUntil { history.isFinishing }
        assertEquals(listOf(7001, 7002, 7003, 7005, 7006), storedRecordIds())
        // Sorted by id, records 7001 to 7003 belong to vehicle 1, and 7005 and 7006 belong to
        // vehicle 2. Once added, the changed list is cleared.
        assertEquals(listOf("1", "1", "1", "2", "2"), AccountPrefs(app).serviceRecords.sortedBy { it.id }.map { it.vehicleId })
        assertTrue(AccountPrefs(app).serviceHistoryVehiclesChanged.isEmpty())

        AccountPrefs(app).myVehicles = listOf()
        // With no saved vehicles, the link offers to create one. That closes the screen and starts
        // the vehicle finder.
        val noVehicle = history(vehicleId = null, externalLink = true)
        noVehicle.clickWhenShown(R.id.createVehicleButton)
        assertTrue(noVehicle.isFinishing)
        assertEquals(VehicleFinderActivity::class.java.name, shadowOf(noVehicle).nextStartedActivity.component!!.className)
    }

    @Test
    fun recordsFoundTwiceAreStoredOnceAndASignedOutSearchIsRefused() {
        AccountPrefs(app).myVehicles = listOf(civic)
        val signedOut = history()
        signedOut.clickWhenShown(R.id.importServiceRecordsButton)
        signedOut.clickWhenShown(R.id.searchByPhoneNumberButton)
        signedOut.type(R.id.phoneNumberInput, "6145550100")
        signedOut.click(R.id.searchServiceRecordsButton)
        // Signed out, a search shows the log-in message instead of results.
        signedOut.showsText(app.getString(R.string.vehicle_searchServiceRecords_logIn_message))

        logIn()
        repeat(2) {
            val history = history()
            // Records exist after the first pass, so the second pass starts from the import more
            // button.
            history.clickWhenShown(if (it == 0) R.id.importServiceRecordsButton else R.id.importMoreServiceRecordsButton)
            history.clickWhenShown(R.id.searchByPhoneNumberButton)
            history.type(R.id.phoneNumberInput, "6145550100")
            history.click(R.id.searchServiceRecordsButton)
            history.clickWhenShown(R.id.addToServiceHistoryButton)
            waitUntil { history.recordRows().size == 3 }
        }
        // Both passes found the same three records, but each id is stored only once.
        assertEquals(listOf(7001, 7002, 7003), storedRecordIds())
    }
}
