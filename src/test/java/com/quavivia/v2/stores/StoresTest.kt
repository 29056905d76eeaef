/*
 * Drives the store locator and store detail screens, and the store and preferred-store data behind
 * them, against a backend started per test. locator builds StoreLocatorActivity from newInstance
 * with a StoreLocatorCase. The case decides whether choosing a store returns it as a result or
 * opens its detail. searchByZipCode types a zip code and clicks search, and storeRow lays the list
 * out so its rows can be read. The preferred store is state shared across screens: the detail
 * screen writes it, the locator marks it in its rows, and a use case built by hand from a Retrofit
 * client and the account DAO reports each change.
 */
package com.quavivia.v2.stores

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.quavivia.v2.R
import com.quavivia.v2.data.account.source.db.AccountDatabase
import com.quavivia.v2.data.account.source.db.dao.AccountStoreDao
import com.quavivia.v2.data.account.source.entity.PreferredStoreEntity
import com.quavivia.v2.data.repository.StoreRepositoryImpl
import com.quavivia.v2.data.source.api.store.client.StoresApiClient
import com.quavivia.v2.data.source.api.store.client.StoresApiService
import com.quavivia.v2.data.source.prefs.settings.SettingsPrefs
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.shownTexts
import com.quavivia.v2.texts
import com.quavivia.v2.startBackend
import com.quavivia.v2.await
import com.quavivia.v2.stores.StoreLocatorActivity.Companion.StoreLocatorCase
import com.quavivia.v2.stores.model.StoreItem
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
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class StoresTest {
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Defaults to the plain locator, where choosing a store opens its detail.
     */
    private fun locator(case: StoreLocatorCase = StoreLocatorCase.LOCATOR): Activity =
        Robolectric.buildActivity(StoreLocatorActivity::class.java, StoreLocatorActivity.newInstance(app, case)).setup().get()

    private fun Activity.searchByZipCode(zipCode: String) {
        findViewById<EditText>(R.id.zipCodeInput).setText(zipCode)
        findViewById<View>(R.id.searchByZipCodeButton).performClick()
    }

    /**
     * Measures and lays the list out at 1000 by 4000 pixels so it has row views. position is a
     * child index among the laid-out rows, not an adapter position.
     */
    private fun Activity.storeRow(position: Int): View {
        val list = findViewById<RecyclerView>(R.id.storesList)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return list.getChildAt(position)
    }

    @Test
    fun searchByZipCodeShowsNearbyStoresWithTheirReviewSummaries() {
        val activity = locator()

        activity.searchByZipCode("43215")

        waitUntil { activity.texts().contains("Main Street Auto Service") }
        val texts = activity.texts()
        assertTrue(texts.containsAll(listOf("High Street Tire & Brake", "Clintonville Car Care", "4.5 stars (2 reviews)")))
        // Stores from another zip code's results, such as the one checked for, must not be listed.
        assertTrue(!texts.contains("Broadway Auto Care"))
    }

    @Test
    fun badZipCodeIsRefusedWithItsMessage() {
        val activity = locator()

        activity.searchByZipCode("4321")

        waitUntil { activity.texts().contains(activity.getString(R.string.stores_locator_invalidZipCode_message)) }
    }

    @Test
    fun searchByStateAndCity() {
        val activity = locator()
        // The state is typed in lower case, and the search still finds that state's stores.
        activity.findViewById<EditText>(R.id.stateInput).setText("tn")
        activity.findViewById<EditText>(R.id.cityInput).setText("Nashville")

        activity.findViewById<View>(R.id.searchByStateCityButton).performClick()

        waitUntil { activity.texts().containsAll(listOf("Broadway Auto Care", "East Side Tire & Auto", "Nolensville Pike Service Center")) }
        assertTrue(!activity.texts().contains("Main Street Auto Service"))
    }

    @Test
    fun searchByLocationListsTheNearestStoreFirst() {
        // Granting the permission, enabling GPS and giving a last known location stamped with the
        // current time lets the locator search near the device as soon as it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 36.1627
            longitude = -86.7816
            time = System.currentTimeMillis()
        })

        // The locator searches near the device at start when location may be used.
        val activity = locator()

        waitUntil { activity.texts().contains("Broadway Auto Care") }
        val texts = activity.texts()
        // Stores are listed nearest first, so the expected order is checked as relative positions
        // in the shown texts.
        assertTrue(texts.indexOf("Broadway Auto Care") < texts.indexOf("East Side Tire & Auto"))
        assertTrue(texts.indexOf("East Side Tire & Auto") < texts.indexOf("Nolensville Pike Service Center"))
    }

    @Test
    fun selectModesReturnTheChosenStore() {
        for (case in listOf(StoreLocatorCase.SELECT_STORE_FOR_APPOINTMENT, StoreLocatorCase.SELECT_STORE)) {
            val activity = locator(case)
            activity.searchByZipCode("37205")
            waitUntil { activity.texts().contains("East Side Tire & Auto") }

            // For zip code 37205 the first row is store 1006. Its select button returns the store
            // as a serializable StoreItem under "selectedStore", with RESULT_OK, and finishes the
            // screen.
            activity.storeRow(0).findViewById<View>(R.id.selectStoreButton).performClick()

            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals("1006", (shadowOf(activity).resultIntent.getSerializableExtra("selectedStore") as StoreItem).storeNumber)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun detailShowsTheStoreAndMakesItThePreferredStore() {
        // In the locator and roadside aid modes a store opens its detail.
        val roadsideAid = locator(StoreLocatorCase.ROADSIDE_AID)
        roadsideAid.searchByZipCode("43215")
        waitUntil { roadsideAid.texts().contains("Main Street Auto Service") }
        // In roadside aid mode, clicking the third row opens that store's detail instead of
        // returning it.
        roadsideAid.storeRow(2).performClick()
        val detailIntent = shadowOf(roadsideAid).nextStartedActivity
        assertEquals(StoreDetailActivity::class.java.name, detailIntent.component!!.className)

        val detail = Robolectric.buildActivity(StoreDetailActivity::class.java, detailIntent).setup().get()
        // Holiday hours show up after the rest of the detail, so they are what the wait checks.
        // The checks after it cover the name, the review summary and the weekly hours.
        waitUntil { detail.texts().any { it.contains("New Year's Day 1/1/2027: 09:00 - 15:00") } }
        assertTrue(detail.texts().containsAll(listOf("High Street Tire & Brake", "4.3 stars (4 reviews)")))
        assertTrue(detail.texts().any { it.contains("Christmas Day 12/25/2026: Closed") && it.contains("Thanksgiving") })
        assertTrue(detail.texts().any { it.contains("Monday 07:00 - 19:00") && it.contains("Sunday 09:00 - 17:00") })

        detail.findViewById<View>(R.id.preferredStoreButton).performClick()
        // Once the store is preferred, the button's text switches to the remove wording.
        waitUntil { detail.texts().contains(detail.getString(R.string.stores_detail_removePreferredStore)) }

        val locator = locator()
        locator.searchByZipCode("43215")
        waitUntil { locator.texts().contains(locator.getString(R.string.stores_preferredStore)) }
        // A new locator marks only the preferred store's row: the third row shows the mark, and
        // the first does not.
        assertEquals(View.VISIBLE, locator.storeRow(2).findViewById<View>(R.id.storePreferred).visibility)
        assertEquals(View.GONE, locator.storeRow(0).findViewById<View>(R.id.storePreferred).visibility)

        // A second click removes the preferred store, and the button goes back to the
        // make-preferred wording.
        detail.findViewById<View>(R.id.preferredStoreButton).performClick()
        waitUntil { detail.texts().contains(detail.getString(R.string.stores_detail_makePreferredStore)) }
    }

    @Test
    fun thePreferredStoreIsToldOnceForEachChange() {
        val dao = AccountStoreDao(AccountDatabase(app))
        // The client is built by hand against the test backend's base URL, without the app's
        // component.
        val client = StoresApiClient(Retrofit.Builder().baseUrl(backend.baseUrl()).build().create(StoresApiService::class.java), app.assets, SettingsPrefs(app))
        val told = mutableListOf<String>()
        // Each emission appends the store's number, so told records every change the use case
        // reports.
        val subscription = GetPreferredStoreUseCase(StoreRepositoryImpl(client, dao)).execute().subscribe { told += it.number }
        // The first emission comes before any write, with an empty number because no store is
        // preferred yet.
        waitUntil { told.isNotEmpty() }
        for ((step, number) in listOf("1001", "1002", null).withIndex()) {
            (number?.let { dao.updatePreferredStore(PreferredStoreEntity(it, "", "", "", "", "", "")) } ?: dao.deletePreferredStore()).blockingAwait()
            // After step k at least k + 2 numbers are expected: the first emission plus one for
            // each change so far.
            waitUntil { told.size > step + 1 }
            // The pause gives any duplicate emission time to arrive, so it would show up in told
            // before the next write.
            Thread.sleep(300)
            waitUntil { true }
        }
        subscription.dispose()
        // Exactly one number per change: empty at the start, 1001, 1002, then empty again after
        // the deletion.
        assertEquals(listOf("", "1001", "1002", ""), told)
    }

    @Test
    fun servicesComeFromTheShippedList() {
        val component = (app as BsroComponentProvider).bsroComponent

        // Services come back in the shipped list's order.
        assertEquals(listOf("brakes", "oil", "tires", "battery", "alignment", "inspection", "misc"), component.getStoreServicesUseCase().execute().await().map { it.id })
        assertEquals("Oil Change", component.getStoreServiceUseCase().execute("oil").await().name)
        // For battery, TR1 and none, the result is tires then battery. So results follow the
        // shipped order rather than the input's, TR1 finds tires, and an unknown id is dropped
        // without an error.
        assertEquals(listOf("tires", "battery"), component.getStoreServicesByIdsUseCase().execute(listOf("battery", "TR1", "none")).await().map { it.id })
        // Asking for an unknown id on its own is refused with this message.
        assertEquals("Service not found", runCatching { component.getStoreServiceUseCase().execute("none").await() }.exceptionOrNull()?.message)
    }

    @Test
    fun emptyResultsAndAnUnreachableBackendShowTheirMessages() {
        val activity = locator()
        activity.searchByZipCode("90210")
        // Zip code 90210 has no stores, which shows the no-stores message.
        waitUntil { activity.texts().contains(activity.getString(R.string.stores_locator_noStores_message)) }

        // With the backend stopped, the next search fails with the search-error message, and the
        // earlier results are no longer shown.
        backend.stop()
        activity.searchByZipCode("43215")
        waitUntil { activity.texts().contains(activity.getString(R.string.stores_locator_searchError_message)) }
        assertTrue(!activity.texts().contains("Main Street Auto Service"))
    }
}
