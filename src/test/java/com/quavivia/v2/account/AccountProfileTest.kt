/*
 * Drives the account profile screens end to end under Robolectric against a local backend that
 * each test starts in setUp and stops in tearDown. setUp registers one account and signs in
 * through the real log-in screen, so every test begins signed in. The helpers reach the profile
 * from the home screen's button and open each follow-on screen by building it from the intent that
 * the previous activity recorded. Results are checked on screen by polling shown text with
 * waitUntil, in device storage through AccountPrefs and the account database, and, after an email
 * or password change, by running the log-in helper again.
 */
package com.quavivia.v2.account

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.quavivia.v2.HomeActivity
import com.quavivia.v2.R
import com.quavivia.v2.account.ui.login.LogInActivity
import com.quavivia.v2.account.ui.profile.AccountProfileActivity
import com.quavivia.v2.account.ui.update.email.AccountUpdateEmailActivity
import com.quavivia.v2.account.ui.update.password.AccountUpdatePasswordActivity
import com.quavivia.v2.data.account.source.db.AccountDatabase
import com.quavivia.v2.data.account.source.db.dao.AccountStoreDao
import com.quavivia.v2.data.account.source.entity.PreferredStoreEntity
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.shownTexts
import com.quavivia.v2.texts
import com.quavivia.v2.startBackend
import com.quavivia.v2.stores.StoreDetailActivity
import com.quavivia.v2.stores.StoreLocatorActivity
import com.quavivia.v2.stores.model.StoreItem
import com.quavivia.v2.type
import com.quavivia.v2.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountProfileTest {
    /**
     * Assigned in setUp before any test body runs and stopped in tearDown, so each test works
     * against the server started for it.
     */
    private lateinit var backend: BackendServer
    /**
     * A getter rather than a stored value, so each use reads the application that Robolectric set
     * up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = startBackend()
        backend.addAccount("hal@example.com", "secret1")
        // The log-in must succeed here; if it is refused, setUp fails before the test body runs.
        assertTrue(logIn("hal@example.com", "secret1"))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * A missing id gives a null view, and the call then throws, so a wrong screen shows up as an
     * exception rather than a click that did nothing.
     */
    private fun Activity.click(view: Int) = findViewById<View>(view).performClick()

    /** Logs in through the log-in screen; false when it is refused. */
    private fun logIn(email: String, password: String): Boolean {
        // Each call builds a new log-in activity, so the helper can run several times in one test,
        // as the email and password tests do to try both the old and the new credentials.
        val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
        logIn.type(R.id.emailInput, email)
        logIn.type(R.id.passwordInput, password)
        logIn.click(R.id.logInButton)
        // Either outcome ends the wait: the screen finishing means success, and the
        // wrong-credentials message means refusal, so a refused log-in does not keep the helper
        // waiting for a finish.
        waitUntil { logIn.isFinishing || logIn.texts().contains(logIn.getString(R.string.account_wrongCredentials_message)) }
        // Read after the wait, so a refusal that only showed the message returns false.
        return logIn.isFinishing
    }

    /**
     * Opens the profile the way a user would: it waits for the home screen's profile button to be
     * shown, clicks it, asserts that the recorded intent targets AccountProfileActivity, and
     * builds that activity from the same intent so its extras pass through. It returns only once
     * the signed-in email is shown, so the caller gets a screen whose account data has loaded.
     */
    private fun profile(): Activity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { home.findViewById<View>(R.id.profileButton).isShown }
        home.click(R.id.profileButton)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AccountProfileActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AccountProfileActivity::class.java, intent).setup().get().also { profile ->
            waitUntil { profile.texts().contains("hal@example.com") }
        }
    }

    /**
     * Clicks the button, asserts that the intent the activity recorded names the expected class,
     * and builds that class from the intent; Robolectric records the start without launching
     * anything, so the test has to build the next screen itself.
     */
    private fun openedFrom(activity: Activity, button: Int, expected: Class<out Activity>): Activity {
        activity.click(button)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(expected.name, intent.component!!.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    /**
     * The cast allows null for when no dialog has been shown, and callers use !! so that case
     * fails at once; a latest dialog that is not an AlertDialog makes the cast throw.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog?

    @Test
    fun profileSavesNameAndContactAndOpensThePreferredStore() {
        val profile = profile()
        profile.type(R.id.firstNameInput, "Hal")
        profile.type(R.id.lastNameInput, "Moss")
        profile.type(R.id.phoneInput, "6145550199")
        profile.type(R.id.contactEmailInput, "hal.moss@example.com")

        profile.click(R.id.saveButton)

        // Waiting for the saved message before reading AccountPrefs keeps the read from running
        // ahead of the save.
        waitUntil { profile.texts().contains(profile.getString(R.string.account_profile_saved_message)) }
        val mainDriver = AccountPrefs(app).mainDriver
        // Comparing two lists reports all four fields in a single failure message.
        assertEquals(listOf("Hal", "Moss", "6145550199", "hal.moss@example.com"), listOf(mainDriver.firstName, mainDriver.lastName, mainDriver.phone, mainDriver.email))

        // With no preferred store, its place opens the locator; with one, its detail.
        waitUntil { profile.texts().contains(profile.getString(R.string.account_profile_choosePreferredStore)) }
        // The returned activity is not needed; the assertion inside openedFrom on the started
        // intent is the check.
        openedFrom(profile, R.id.preferredStore, StoreLocatorActivity::class.java)
        // Writes the preferred store straight into the account database and blocks until it is
        // done, then opens a second profile so the store is loaded from the start.
        AccountStoreDao(AccountDatabase(app)).updatePreferredStore(PreferredStoreEntity("1001", "Main Street Auto Service", "1 Main St", "Columbus", "OH", "43215", "")).blockingAwait()
        val withStore = profile()
        // Matched with startsWith because the shown text for the store may carry more after its
        // name.
        waitUntil { withStore.texts().any { it.startsWith("Main Street Auto Service") } }
        withStore.click(R.id.preferredStore)
        val detail = shadowOf(withStore).nextStartedActivity
        assertEquals(StoreDetailActivity::class.java.name, detail.component!!.className)
        // The detail intent carries the store as a serializable StoreItem under the storeItem key,
        // and its number must be the one written to the database.
        assertEquals("1001", (detail.getSerializableExtra("storeItem") as StoreItem).storeNumber)
    }

    @Test
    fun leavingAsksForConfirmationOnlyWithUnsavedChanges() {
        val unchanged = profile()
        unchanged.onBackPressed()
        // An untouched profile closes on back without asking.
        assertTrue(unchanged.isFinishing)

        val changed = profile()
        changed.type(R.id.firstNameInput, "Halbert")
        changed.onBackPressed()
        // After an edit, back keeps the screen open and shows an alert; pressing its positive
        // button is what lets the screen finish.
        assertFalse(changed.isFinishing)
        latestAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { changed.isFinishing }

        // Both update screens get the same check: untouched, back closes them; after only part of
        // a current password is typed, back holds the screen open and shows an alert, which is
        // checked as showing but not answered.
        for (screen in listOf(AccountUpdateEmailActivity::class.java, AccountUpdatePasswordActivity::class.java)) {
            val untouched = Robolectric.buildActivity(screen).setup().get()
            untouched.onBackPressed()
            assertTrue(untouched.isFinishing)
            val typed = Robolectric.buildActivity(screen).setup().get()
            typed.type(R.id.currentPasswordInput, "sec")
            typed.onBackPressed()
            assertFalse(typed.isFinishing)
            assertTrue(latestAlert()!!.isShowing)
        }
    }

    @Test
    fun logOutClearsTheAccountDataOnTheDevice() {
        AccountPrefs(app).myVehicles = listOf(MyVehicle("1", "2018", "Honda", "Civic", "EX"))
        // A vehicle and a preferred store are seeded so the test can see that log-out removes both
        // and not just the token.
        AccountStoreDao(AccountDatabase(app)).updatePreferredStore(PreferredStoreEntity("1001", "Main Street Auto Service", "", "", "", "", "")).blockingAwait()
        val profile = profile()

        profile.click(R.id.logOutButton)

        waitUntil { profile.isFinishing }
        // The three checks cover both storage places: the token and the vehicles in AccountPrefs,
        // and the preferred store in the account database, whose lookup must then yield null.
        assertEquals("", AccountPrefs(app).authToken)
        assertTrue(AccountPrefs(app).myVehicles.isEmpty())
        assertNull(AccountStoreDao(AccountDatabase(app)).findPreferredStore().blockingGet())
    }

    @Test
    fun changeTheSignInEmail() {
        val update = openedFrom(profile(), R.id.editEmailButton, AccountUpdateEmailActivity::class.java)
        // The first attempt uses an incomplete address; it must show the invalid-email message and
        // keep the screen open, with the password still typed for the second try.
        update.type(R.id.newEmailInput, "hal@")
        update.type(R.id.currentPasswordInput, "secret1")
        update.click(R.id.updateButton)
        waitUntil { update.texts().contains(update.getString(R.string.account_invalidEmail_message)) }

        update.type(R.id.newEmailInput, "hal.new@example.com")
        update.click(R.id.updateButton)

        waitUntil { update.isFinishing }
        // The change is proved on the backend: the new address logs in with the same password and
        // the old address is refused.
        assertTrue(logIn("hal.new@example.com", "secret1"))
        assertFalse(logIn("hal@example.com", "secret1"))
    }

    @Test
    fun changeThePassword() {
        val update = openedFrom(profile(), R.id.editPasswordButton, AccountUpdatePasswordActivity::class.java)
        // A wrong current password is refused with the same wrong-credentials message that the
        // log-in screen uses, while the new password stays typed for the retry.
        update.type(R.id.currentPasswordInput, "wrong")
        update.type(R.id.newPasswordInput, "secret2")
        update.click(R.id.updateButton)
        waitUntil { update.texts().contains(update.getString(R.string.account_wrongCredentials_message)) }

        update.type(R.id.currentPasswordInput, "secret1")
        update.click(R.id.updateButton)

        waitUntil { update.isFinishing }
        // Only the new password works after the update; the old one is refused.
        assertTrue(logIn("hal@example.com", "secret2"))
        assertFalse(logIn("hal@example.com", "secret1"))
    }
}
