/*
 * Covers roadside aid, the store locator it leads to, and several use cases taken from the app's
 * dependency component, all run against a backend started per test. The UI test follows each
 * intent the shadow reports as started, from the home screen to roadside aid, the locator and a
 * store detail, and builds the next activity from it. The use-case tests turn Completable and
 * Maybe results into values with toSingleDefault and toSingle, then wait on them with await.
 * failure runs a block and returns its exception's message, so refusals can be compared as text.
 */
package com.quavivia.v2.roadsideaid

import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.quavivia.v2.HomeActivity
import com.quavivia.v2.R
import com.quavivia.v2.await
import com.quavivia.v2.data.source.api.commons.ApiException
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.roadsideaid.ui.RoadsideAidActivity
import com.quavivia.v2.shownTexts
import com.quavivia.v2.startBackend
import com.quavivia.v2.stores.StoreDetailActivity
import com.quavivia.v2.stores.StoreLocatorActivity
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class RoadsideAidAndServiceInfoTest {
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The cast requires the application to implement BsroComponentProvider. A getter, so each use
     * reads the component afresh.
     */
    private val component get() = (app as BsroComponentProvider).bsroComponent

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * If the block does not throw, the !! throws instead, so a call that was expected to be
     * refused fails the test.
     */
    private fun failure(block: () -> Unit) = runCatching(block).exceptionOrNull()!!.message

    @Test
    fun roadsideAidFromTheHomeScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { home.findViewById<View>(R.id.roadsideAidButton).isShown }
        home.findViewById<View>(R.id.roadsideAidButton).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(RoadsideAidActivity::class.java.name, intent.component!!.className)
        val aid = Robolectric.buildActivity(RoadsideAidActivity::class.java, intent).setup().get()
        // Each pair is a button and the title its page must show. After each page, going back
        // returns to the main aid view before the next button is clicked.
        for ((button, title) in listOf(R.id.safetyTipsButton to R.string.roadsideAid_safetyTips, R.id.bePreparedButton to R.string.roadsideAid_bePrepared)) {
            aid.findViewById<View>(button).performClick()
            waitUntil { aid.findViewById<View>(R.id.roadsideAidTitle)?.isShown == true }
            assertTrue(shownTexts(aid.window.decorView).contains(app.getString(title)))
            aid.onBackPressed()
            waitUntil { aid.findViewById<View>(R.id.findNearbyStoresButton)?.isShown == true }
        }
        aid.findViewById<View>(R.id.findNearbyStoresButton).performClick()
        val locatorIntent = shadowOf(aid).nextStartedActivity
        val locator = Robolectric.buildActivity(StoreLocatorActivity::class.java, locatorIntent).setup().get()
        // A four-digit zip code is refused with the invalid-zip message before the valid one is
        // tried.
        locator.findViewById<EditText>(R.id.zipCodeInput).setText("4321")
        locator.findViewById<View>(R.id.searchByZipCodeButton).performClick()
        waitUntil { shownTexts(locator.window.decorView).contains(app.getString(R.string.stores_locator_invalidZipCode_message)) }
        locator.findViewById<EditText>(R.id.zipCodeInput).setText("43215")
        locator.findViewById<View>(R.id.searchByZipCodeButton).performClick()
        waitUntil { shownTexts(locator.window.decorView).contains("Main Street Auto Service") }
        // Looks up the view showing the store's name, then climbs its parents to the first one
        // with a click listener, which is the row, and clicks it.
        val row = ArrayList<View>().also { locator.window.decorView.findViewsWithText(it, "Main Street Auto Service", View.FIND_VIEWS_WITH_TEXT) }.first()
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(StoreDetailActivity::class.java.name, shadowOf(locator).nextStartedActivity.component!!.className)
    }

    @Test
    fun feedbackReachesTheBackendAndAnEmptyMessageIsRefused() {
        // toSingleDefault(Unit) turns the Completable into a Single so await has a value to wait
        // for.
        component.sendFeedbackSupportMessageUseCase().execute("ann@example.com", "The app is great").toSingleDefault(Unit).await()
        // The backend records each message as the email, a colon and a space, then the text.
        assertEquals(listOf("ann@example.com: The app is great"), backend.feedbackMessages())
        // A blank message and an email with nothing after the @ are each refused, with their own
        // messages.
        assertEquals("Message is required", failure { component.sendFeedbackSupportMessageUseCase().execute("ann@example.com", " ").toSingleDefault(Unit).await() })
        assertEquals("Invalid email", failure { component.sendFeedbackSupportMessageUseCase().execute("ann@", "Hi").toSingleDefault(Unit).await() })
    }

    @Test
    fun alignmentPricingForAVehicleAtAStore() {
        val truck = MyVehicle("9", "2019", "Ford", "F-150", "XL", "Severe", 52000, "3.3L V6")
        val pricing = component.getAlignmentPricingOptionsUseCase().execute("1001", truck).await()
        // Store 1001 gives three pricing options for this vehicle, in this order.
        assertEquals(listOf(99.99, 119.99, 209.99), pricing.options.map { it.price })
        assertEquals("No alignment pricing at this store", failure { component.getAlignmentPricingOptionsUseCase().execute("1005", truck).await() })
        // Store 1005 answers without pricing, which gives a plain message. The unknown store 9999
        // instead surfaces as an ApiException.
        assertTrue(runCatching { component.getAlignmentPricingOptionsUseCase().execute("9999", truck).await() }.exceptionOrNull() is ApiException)
    }

    @Test
    fun minimumServiceInformationOrNone() {
        // toSingle fails on an empty Maybe, so this line also asserts that the info exists.
        val info = component.getMinimumServiceInfoUseCase().execute().toSingle().await()
        assertEquals("Our minimum service", info.title)
        backend.setMinimumServiceInfo(null, null)
        var completedEmpty = false
        // A value fails the test and an error is rethrown. Only completing with no value sets the
        // flag.
        component.getMinimumServiceInfoUseCase().execute().subscribe({ throw AssertionError(it) }, { throw it }, { completedEmpty = true })
        waitUntil { completedEmpty }
    }
}
