/*
 * Exercises the offers screens reached from the home screen, against a backend started per test
 * and with WorkManager made synchronous so queued work can be read back at once. setUp marks the
 * offers as just checked, so the new-offers check runs only where a test sets lastCheckUpTime back
 * to zero. offersHome opens home, clicks the offers button and waits until otherOffers has rows.
 * titles reads a list's rows, and workState reads the state of a named unique work. The tests
 * compare these with OffersPrefs and with the notifications held by the shadow
 * NotificationManager.
 */
package com.quavivia.v2.promotions

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.quavivia.v2.HomeActivity
import com.quavivia.v2.R
import com.quavivia.v2.appointments.schedule.ScheduleAppointmentActivity
import com.quavivia.v2.data.account.source.db.AccountDatabase
import com.quavivia.v2.data.account.source.db.dao.AccountStoreDao
import com.quavivia.v2.data.account.source.entity.PreferredStoreEntity
import com.quavivia.v2.data.source.prefs.offers.OffersPrefs
import com.quavivia.v2.domain.promotions.model.Offer
import com.quavivia.v2.shownTexts
import com.quavivia.v2.startBackend
import com.quavivia.v2.useSynchronousWorkManager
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
@Config(qualifiers = "w400dp-h3000dp")
class OffersTest {
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks the shadow again and the count includes notifications posted
     * since the last read.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Before
    fun setUp() {
        backend = startBackend()
        useSynchronousWorkManager(app)
        // The offers were seen a moment ago: no new-offers check runs unless a test says so.
        OffersPrefs(app).lastCheckUpTime = System.currentTimeMillis()
    }

    @After
    fun tearDown() {
        backend.stop()
        // Resets WorkManagerImpl's delegate so the next test's setUp installs its own instead of
        // reusing this one.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Every child is cast to TextView, so a list holding any other view fails here. A list that is
     * not in the layout gives an empty list rather than null.
     */
    private fun Activity.titles(list: Int) = findViewById<LinearLayout>(list)?.let { l -> (0 until l.childCount).map { (l.getChildAt(it) as TextView).text.toString() } }.orEmpty()

    private fun offersHome(): Activity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { home.findViewById<View>(R.id.offersButton)?.isShown == true }
        home.findViewById<View>(R.id.offersButton).performClick()
        waitUntil { home.titles(R.id.otherOffers).isNotEmpty() }
        return home
    }

    /**
     * singleOrNull gives null both when no work has that name and when more than one does, so only
     * a single matching work yields a state.
     */
    private fun workState(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().singleOrNull()?.state

    @Test
    fun offersHomeListsThePreferredStoresOffersInOrder() {
        // With store 1005 as the preferred store, that store's own offer is expected last in the
        // list, after the general offers.
        AccountStoreDao(AccountDatabase(app)).updatePreferredStore(PreferredStoreEntity("1005", "Music Row Tire", "", "Nashville", "TN", "37203", "")).blockingAwait()
        val home = offersHome()
        assertEquals(listOf("10% off when you book in the app", "\$20 off an oil change", "Tune-up special", "15% off brake service", "Buy 3 tires, get 1 free",
            "\$50 off a set of winter tires", "Nashville store: free tire rotation"), home.titles(R.id.otherOffers))
        // The highlighted and seasonal lists fill after otherOffers does, so they get their own
        // wait. The highlighted list holds the first two general offers, and the seasonal list
        // holds the winter-tire offer.
        waitUntil { home.titles(R.id.highlightedOffers).size == 2 && home.titles(R.id.seasonalOffers).isNotEmpty() }
        assertEquals(listOf("10% off when you book in the app", "\$20 off an oil change"), home.titles(R.id.highlightedOffers))
        assertEquals(listOf("\$50 off a set of winter tires"), home.titles(R.id.seasonalOffers))
    }

    @Test
    fun detailsShowTheRelatedOfferFavouriteAndSchedule() {
        val home = offersHome()
        home.findViewById<LinearLayout>(R.id.otherOffers).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == "15% off brake service" }.performClick()
        }
        // The details show the chosen offer, then its related offer after a newline.
        waitUntil { shownTexts(home.window.decorView).contains("15% off brake service\nTune-up special") }
        home.findViewById<CheckBox>(R.id.favoriteOfferCheckBox).performClick()
        waitUntil { OffersPrefs(app).favoriteOffers.map { it.id } == listOf("OFF-BRAKES") }
        // Favouriting queues a unique work named "expiringOffer" followed by the offer id.
        // Unfavouriting cancels that work and empties the stored favourites.
        waitUntil { workState("expiringOfferOFF-BRAKES") == WorkInfo.State.ENQUEUED }
        home.findViewById<CheckBox>(R.id.favoriteOfferCheckBox).performClick()
        waitUntil { OffersPrefs(app).favoriteOffers.isEmpty() && workState("expiringOfferOFF-BRAKES") == WorkInfo.State.CANCELLED }

        home.findViewById<View>(R.id.scheduleOfferButton).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ScheduleAppointmentActivity::class.java.name, intent.component!!.className)
        // Scheduling passes the offer's id in a string-array extra, "offersIds", to the
        // appointment screen.
        assertEquals(listOf("OFF-BRAKES"), intent.getStringArrayExtra("offersIds")!!.toList())
    }

    @Test
    fun anEndedFavouriteIsListedAsExpiredAndCleared() {
        // The test expects OFF-SUMMER's end time to count as passed and OFF-OIL's not, as the
        // checks below show.
        OffersPrefs(app).favoriteOffers = listOf(Offer("OFF-SUMMER", "Summer A/C check for \$19.99", Offer.Type.SERVICE, 6, 1_756_684_799_999L, isFavorite = true),
            Offer("OFF-OIL", "\$20 off an oil change", Offer.Type.OIL, 3, 1_814_399_999_999L, isFavorite = true))
        val home = offersHome()
        waitUntil { home.findViewById<View>(R.id.expiredOffersNotice).isShown && home.titles(R.id.favoriteOffers) == listOf("\$20 off an oil change") }
        // A favourite stays out of otherOffers, so the oil offer appears only in the favourites
        // list.
        assertTrue(home.titles(R.id.otherOffers).none { it == "\$20 off an oil change" })
        home.findViewById<View>(R.id.removeExpiredOffersButton).performClick()
        waitUntil { OffersPrefs(app).favoriteOffers.map { it.id } == listOf("OFF-OIL") && !home.findViewById<View>(R.id.expiredOffersNotice).isShown }
    }

    @Test
    fun unseenOffersAfterTheIntervalNotifyOnce() {
        // Zero makes the check interval look long past, so opening the offers runs the new-offers
        // check.
        OffersPrefs(app).lastCheckUpTime = 0
        offersHome()
        // All seven offers are saved as seen, and one notification is posted.
        waitUntil { OffersPrefs(app).savedOffersIds.size == 7 && notifications.size == 1 }
        OffersPrefs(app).lastCheckUpTime = 0
        offersHome()
        // The check runs again, but every offer is already saved as seen. The pause gives any
        // second notification time to be posted before the count is read.
        Thread.sleep(500)
        assertEquals(1, notifications.size)
    }

    @Test
    fun theNotificationsLinkOpensTheOfferAndAnUnknownOneIsAnError() {
        // Builds an ACTION_VIEW deep link whose last path segment is the offer id.
        val link = { id: String -> android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("bsro://tp/offers/$id")) }
        val known = Robolectric.buildActivity(HomeActivity::class.java, link("OFF-TIRES")).setup().get()
        waitUntil { shownTexts(known.window.decorView).contains("Buy 3 tires, get 1 free") }
        val unknown = Robolectric.buildActivity(HomeActivity::class.java, link("NOPE")).setup().get()
        // An id with no matching offer shows the offer-not-found message instead of details.
        waitUntil { shownTexts(unknown.window.decorView).contains(app.getString(R.string.offer_notFound_message)) }
    }
}
