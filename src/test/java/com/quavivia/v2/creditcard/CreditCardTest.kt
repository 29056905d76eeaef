/*
 * Drives the card screen through Robolectric against a backend started before each test and
 * stopped after it. card builds and sets up CreditCardDetailsActivity, and link waits for the link
 * button, types a user id and password, then clicks. The tests judge each attempt by the shown
 * texts and by the account id in AccountPrefs. The home-screen test reads the next started
 * activity from the shadow, then turns the backend's offer off with setOffered and checks that the
 * card button goes away.
 */
package com.quavivia.v2.creditcard

import android.app.Activity
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.quavivia.v2.HomeActivity
import com.quavivia.v2.R
import com.quavivia.v2.creditcard.ui.CreditCardDetailsActivity
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.shownTexts
import com.quavivia.v2.showsText
import com.quavivia.v2.startBackend
import com.quavivia.v2.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreditCardTest {
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * setup runs the activity through create, start and resume, so each call gives a fresh,
     * resumed screen.
     */
    private fun card() = Robolectric.buildActivity(CreditCardDetailsActivity::class.java).setup().get()

    private fun Activity.link(userId: String, password: String) {
        // The lookup uses a safe call, so the wait also covers the time before the button's view
        // exists.
        waitUntil { findViewById<View>(R.id.linkAccountButton)?.isShown == true }
        findViewById<EditText>(R.id.cardUserIdInput).setText(userId)
        findViewById<EditText>(R.id.cardPasswordInput).setText(password)
        findViewById<View>(R.id.linkAccountButton).performClick()
    }

    @Test
    fun linkACardAccountThenItsSummaryUnpaid() {
        val screen = card()
        screen.link("ann.card", "wrong")
        screen.showsText("Wrong user id or password")
        screen.link("nobody", "cardpass1")
        screen.showsText("Wrong user id or password")
        // Both a wrong password and an unknown user leave the stored account id empty, so nothing
        // is linked after a refusal.
        assertEquals("", AccountPrefs(app).creditCardAccountId)

        screen.link("ann.card", "cardpass1")
        screen.showsText("Balance \$245.17\nAvailable credit \$1,254.83\nPayment due \$35.00 on 2027-01-15\nNot paid")
        assertEquals("CA-1001", AccountPrefs(app).creditCardAccountId)

        // Linked already: the summary at once; the link goes with the account's data.
        card().showsText("Balance \$245.17")
        // Clearing the prefs removes the link, so the next screen shows the link form again; link
        // waits for that form before it types.
        AccountPrefs(app).clear()
        card().link("bob.card", "cardpass2")
    }

    @Test
    fun aRecreatedScreenKeepsWhatWasTyped() {
        // The controller is kept, not just the activity, because recreate is called on the
        // controller.
        val card = Robolectric.buildActivity(CreditCardDetailsActivity::class.java).setup()
        waitUntil { card.get().findViewById<View>(R.id.linkAccountButton)?.isShown == true }
        card.get().findViewById<EditText>(R.id.cardUserIdInput).setText("ann.card")
        // After recreate, card.get() returns the new activity, and the typed user id must still be
        // in it.
        card.recreate()
        Thread.sleep(300)
        waitUntil { card.get().findViewById<View>(R.id.linkAccountButton)?.isShown == true }
        assertEquals("ann.card", card.get().findViewById<EditText>(R.id.cardUserIdInput).text.toString())
    }

    @Test
    fun theHomeScreenOffersTheCardOnlyWhenTheServiceDoes() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { home.findViewById<View>(R.id.creditCardButton).isShown }
        home.findViewById<View>(R.id.creditCardButton).performClick()
        assertEquals(CreditCardDetailsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // From here the backend no longer offers the card, and a new home screen is built to see
        // the change.
        backend.setOffered(false)
        val without = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The offers button showing marks the screen as loaded; the pause then gives any late
        // update time to land before the card button is checked.
        waitUntil { without.findViewById<View>(R.id.offersButton).isShown }
        Thread.sleep(300)
        waitUntil { !without.findViewById<View>(R.id.creditCardButton).isShown }
    }
}
