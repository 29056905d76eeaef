/*
 * Exercises sign-up, log-in with restore of a backup, and password recovery under Robolectric
 * against a local backend. setUp starts the backend and calls useSynchronousWorkManager for the
 * application, and tearDown stops the backend and clears the WorkManager delegate again. Screens
 * are either reached from the home screen's buttons or built directly, and their fields are filled
 * by setting text on the inputs. After a log-in the tests inspect what the restore left on the
 * device: notifications posted through the shadow NotificationManager, the preferred store in the
 * account database, the main driver in AccountPrefs, and the visitor id the backend received.
 */
package com.quavivia.v2.account

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.quavivia.v2.HomeActivity
import com.quavivia.v2.R
import com.quavivia.v2.account.ui.login.LogInActivity
import com.quavivia.v2.account.ui.signup.SignUpActivity
import com.quavivia.v2.await
import com.quavivia.v2.data.account.source.db.AccountDatabase
import com.quavivia.v2.data.account.source.db.dao.AccountStoreDao
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.data.source.prefs.account.ServiceRecordEntity
import com.quavivia.v2.data.source.prefs.settings.SettingsPrefs
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.domain.model.NotificationType
import com.quavivia.v2.shownTexts
import com.quavivia.v2.texts
import com.quavivia.v2.startBackend
import com.quavivia.v2.useSynchronousWorkManager
import com.quavivia.v2.waitUntil
import com.quavivia.v2.backupOnBackend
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

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Casts the application to BsroComponentProvider to reach its component; the cast throws if
     * the test application does not implement that type.
     */
    private val component get() = (app as BsroComponentProvider).bsroComponent
    /**
     * A getter, so each read returns the current list from the notification manager's shadow,
     * which lets waitUntil poll its size.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Before
    fun setUp() {
        backend = startBackend()
        useSynchronousWorkManager(app)
    }

    @After
    fun tearDown() {
        backend.stop()
        // Clearing the delegate keeps the WorkManager set up for this test from carrying over into
        // the next one.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Replaces any earlier text, so one activity can be filled again for several attempts; the
     * sign-up and log-in screens share these two input ids.
     */
    private fun Activity.fill(email: String, password: String) {
        findViewById<EditText>(R.id.emailInput).setText(email)
        findViewById<EditText>(R.id.passwordInput).setText(password)
    }

    /** Opens the screen that the home screen's button starts. */
    private fun fromHome(button: Int): Activity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { home.findViewById<View>(button).isShown }
        home.findViewById<View>(button).performClick()
        // Builds the activity class named in the intent that the home screen recorded; callers
        // then assert which screen they got.
        return Robolectric.buildActivity(Class.forName(shadowOf(home).nextStartedActivity.component!!.className) as Class<Activity>).setup().get()
    }

    @Test
    fun signUpCreatesTheAccountKeepsTheContactAndBacksUp() {
        val signUp = fromHome(R.id.signUpButton)
        assertTrue(signUp is SignUpActivity)
        signUp.fill("dana@example.com", "secret1")
        // Ticking the reminders box before submitting is what mainDriver.emailReminders is checked
        // against below.
        signUp.findViewById<CheckBox>(R.id.emailRemindersCheckBox).isChecked = true

        signUp.findViewById<View>(R.id.signUpButton).performClick()

        waitUntil { signUp.isFinishing }
        // RESULT_OK is how the sign-up screen reports success to the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).resultCode)
        val mainDriver = AccountPrefs(app).mainDriver
        assertEquals("dana@example.com", mainDriver.email)
        assertTrue(mainDriver.emailReminders)
        // After sign-up, the my-info last-modified time must be above zero and the update check
        // must report nothing pending, which is how this test sees the backup step.
        assertTrue(component.getMyInfoLastModifiedDateMillisUseCase().execute().firstOrError().await() > 0)
        assertFalse(component.checkMyInfoForUpdateUseCase().execute().await())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // A new home screen must show the account as signed in.
        waitUntil { home.texts().contains("Signed in as dana@example.com") }
    }

    @Test
    fun signUpRefusesATakenEmailABlankPasswordOrABadEmail() {
        backend.addAccount("taken@example.com", "secret1")
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // One activity takes three bad entries in turn, and each must show its own message: a
        // taken email, a password of only spaces, which counts as empty, and a malformed email.
        // The screen must still be open at the end.
        for ((email, password, message) in listOf(
            Triple("taken@example.com", "secret2", R.string.account_emailTaken_message),
            Triple("new@example.com", "   ", R.string.account_emptyField_message),
            Triple("not-an-email", "secret2", R.string.account_invalidEmail_message)
        )) {
            signUp.fill(email, password)
            signUp.findViewById<View>(R.id.signUpButton).performClick()
            waitUntil { signUp.texts().contains(signUp.getString(message)) }
        }
        assertFalse(signUp.isFinishing)
    }

    @Test
    fun logInOnAFreshDeviceRestoresTheBackupAndAnnouncesWhatIsNew() {
        backend.addAccount("eli@example.com", "secret1")
        // The stored backup holds one vehicle, a main driver, a preferred store, and two service
        // records for that vehicle, one with a declined service and one without.
        backend.backupOnBackend("eli@example.com", "secret1", """{
            "vehicles":[{"id":"7","year":"2019","make":"Mazda","model":"CX-5","subModel":"Touring"}],
            "mainDriver":{"firstName":"Eli","email":"eli@example.com"},
            "preferredStore":{"number":"1002","name":"High Street Tire & Brake","address":"","city":"Columbus","state":"OH","zipCode":"43201","phone":""},
            "serviceRecords":[{"id":1,"vehicleId":"7","date":"2026-11-02","phone":"6145550101","declinedServices":["Brake pads"]},
                              {"id":2,"vehicleId":"7","date":"2026-12-01","phone":"6145550101","declinedServices":[]}]}""")
        val logIn = fromHome(R.id.logInButton)
        assertTrue(logIn is LogInActivity)

        logIn.fill("eli@example.com", "wrong")
        logIn.findViewById<View>(R.id.logInButton).performClick()
        // A refused attempt shows the wrong-credentials message, and the same screen is then
        // reused for the correct password.
        waitUntil { logIn.texts().contains(logIn.getString(R.string.account_wrongCredentials_message)) }

        logIn.fill("eli@example.com", "secret1")
        logIn.findViewById<View>(R.id.logInButton).performClick()

        // Both conditions are awaited together because the screen finishing and the second
        // notification may come in either order.
        waitUntil { logIn.isFinishing && notifications.size == 2 }
        val posted = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications
        // Notifications are matched by id and tag: the id is a NotificationType ordinal and the
        // tag the vehicle id, so one declined-services and one service-records notification are
        // expected for vehicle 7.
        assertEquals(setOf(NotificationType.DECLINED_SERVICES.ordinal to "7", NotificationType.SERVICE_RECORDS.ordinal to "7"), posted.map { it.id to it.tag }.toSet())
        assertEquals("1002", AccountStoreDao(AccountDatabase(app)).findPreferredStore().blockingGet()!!.number)
        assertEquals("Eli", AccountPrefs(app).mainDriver.firstName)
        // The backend must have received this device's visitor id for the account during the
        // log-in.
        assertEquals(SettingsPrefs(app).visitorId, backend.lastVisitorId("eli@example.com"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The home screen must show the restored vehicle and the account together.
        waitUntil { home.texts().containsAll(listOf("2019 Mazda CX-5 Touring", "Signed in as eli@example.com")) }
    }

    @Test
    fun restoreStopsAtTheFirstFailingStepAndOnlyNewRecordsAreAnnounced() {
        backend.addAccount("gil@example.com", "secret1")
        val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()

        // A backup the device cannot read fails the restore: nothing is checked or announced.
        backend.backupOnBackend("gil@example.com", "secret1", """{"vehicles":"unreadable"}""")
        logIn.fill("gil@example.com", "secret1")
        logIn.findViewById<View>(R.id.logInButton).performClick()
        // The backup's vehicles field is not a list, so the restore fails: the request-failed
        // message shows, the screen stays open and no notification is posted.
        waitUntil { logIn.texts().contains(logIn.getString(R.string.account_requestFailed_message)) }
        assertFalse(logIn.isFinishing)
        assertTrue(notifications.isEmpty())

        // Records the device already has are not announced again.
        backend.backupOnBackend("gil@example.com", "secret1", """{"serviceRecords":[{"id":1,"vehicleId":"3","date":"2026-12-01","phone":"1","declinedServices":["Wipers"]}]}""")
        // The device already holds a record equal to the backup's only record, so the restore
        // finds nothing new to announce even though that record has a declined service.
        AccountPrefs(app).serviceRecords = listOf(ServiceRecordEntity(1, "3", "2026-12-01", "1", listOf("Wipers")))
        // The inputs still hold the earlier credentials, so clicking again retries with them.
        logIn.findViewById<View>(R.id.logInButton).performClick()
        waitUntil { logIn.isFinishing }
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun recoverPasswordSendsTheReset() {
        backend.addAccount("fay@example.com", "secret1")
        val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
        // The spaces around the address must be trimmed, since the backend must record it without
        // them.
        logIn.findViewById<EditText>(R.id.emailInput).setText(" fay@example.com ")

        logIn.findViewById<View>(R.id.forgotPasswordLink).performClick()

        waitUntil { logIn.texts().contains(logIn.getString(R.string.account_logIn_passwordResetSent_message)) }
        // Exactly one reset is sent, for the trimmed address.
        assertEquals(listOf("fay@example.com"), backend.passwordResets())
    }
}
