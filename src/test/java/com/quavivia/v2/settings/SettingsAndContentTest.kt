/*
 * Calls settings and content use cases from the app's component against a backend started per
 * test, and drives the sign-in, welcome and home screens where a setting shows on screen. The
 * settings tests change a value through one use case and read it back through another. The content
 * test points each document at another backend path and reads it again; a path with no document
 * gives that type's EMPTY value. The welcome test needs its steps in order: an account and a
 * backup on the backend, then sign-in, then the local vehicles and lastModified cleared so the
 * backend's copy is the newer one.
 */
package com.quavivia.v2.settings

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.quavivia.v2.HomeActivity
import com.quavivia.v2.R
import com.quavivia.v2.account.ui.login.LogInActivity
import com.quavivia.v2.await
import com.quavivia.v2.backupOnBackend
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.data.source.prefs.settings.SettingsPrefs
import com.quavivia.v2.di.BsroComponentProvider
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.catalog.model.SeasonalFeatureInfo
import com.quavivia.v2.domain.promotions.model.SpecialOfferInfo
import com.quavivia.v2.shownTexts
import com.quavivia.v2.startBackend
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

@RunWith(RobolectricTestRunner::class)
class SettingsAndContentTest {
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = (app as BsroComponentProvider).bsroComponent

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun environmentsMoveTheBaseUrlAndTheCheckUpTimeChanges() {
        assertEquals(listOf("Local", "Staging"), component.getEnvironmentsUseCase().execute().await())
        assertEquals("Local", component.getCurrentEnvironmentUseCase().execute().await())
        // Switching to Staging also rewrites the stored API base URL, which the next assertion
        // reads from SettingsPrefs.
        component.changeCurrentEnvironmentUseCase().execute("Staging").toSingleDefault(Unit).await()
        assertEquals("Staging", component.getCurrentEnvironmentUseCase().execute().await())
        assertEquals("http://localhost:8081/", SettingsPrefs(app).apiBaseUrl)

        // The starting value is 1440, written as 60 times 24. The use case then reads back exactly
        // the 5 it was given.
        assertEquals(60L * 24, component.getCurrentOffersCheckUpTimeUseCase().execute().await())
        component.changeOffersCheckUpTimeUseCase().execute(5).toSingleDefault(Unit).await()
        assertEquals(5L, component.getCurrentOffersCheckUpTimeUseCase().execute().await())
    }

    @Test
    fun flagsAndWelcomeChecks() {
        // firstOrError takes the first status emitted. A fresh install is not onboarded.
        assertFalse(component.checkOnboardingCompletedStatusUseCase().execute().firstOrError().await())
        component.updateLocationBenefitsAcknowledgedStatusUseCase().execute(true).toSingleDefault(Unit).await()
        assertTrue(component.checkLocationBenefitsAcknowledgedStatusUseCase().execute().await())
    }

    @Test
    fun theWelcomeFlowRestoresANewerBackupAndIsOfferedUntilFinished() {
        backend.addAccount("ann@example.com", "secret1")
        // The backup holds one vehicle, a 2020 Civic, which the welcome flow must bring back.
        backend.backupOnBackend("ann@example.com", "secret1", """{"vehicles":[{"id":"1","year":"2020","make":"Honda","model":"Civic","subModel":"LX"}]}""")
        AccountPrefs(app).authEmail = "ann@example.com"
        val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
        // After the sign-in the device loses its copy: the welcome flow finds the backend's newer one and restores it.
        logIn.findViewById<EditText>(R.id.emailInput).setText("ann@example.com")
        logIn.findViewById<EditText>(R.id.passwordInput).setText("secret1")
        logIn.findViewById<View>(R.id.logInButton).performClick()
        // The sign-in screen finishing marks the sign-in as accepted.
        waitUntil { logIn.isFinishing }
        // With no vehicles and lastModified at zero, the local copy is older than the backend's
        // backup, so the welcome flow restores it.
        AccountPrefs(app).myVehicles = listOf()
        AccountPrefs(app).lastModified = 0

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { home.findViewById<View>(R.id.welcomeButton).isShown }
        home.findViewById<View>(R.id.welcomeButton).performClick()
        // The finish button becomes enabled only once the restore is done, so the vehicles can be
        // checked right after.
        waitUntil { home.findViewById<View>(R.id.finishWelcomeButton)?.isEnabled == true }
        assertEquals(listOf("2020 Civic"), AccountPrefs(app).myVehicles.map { "${it.year} ${it.model}" })
        home.findViewById<View>(R.id.finishWelcomeButton).performClick()
        waitUntil { home.findViewById<View>(R.id.myVehiclesList)?.isShown == true }
        // After the welcome is finished, the welcome button is gone and onboarding counts as
        // completed.
        waitUntil { home.findViewById<View>(R.id.welcomeButton).visibility == View.GONE }
        assertTrue(component.checkOnboardingCompletedStatusUseCase().execute().firstOrError().await())
    }

    @Test
    fun contentDocumentsByPathBannerCatalogueAndVideos() {
        assertEquals(listOf("winter"), component.getSeasonalFeatureInfoUseCase().execute().await().offerTags)
        component.changeSeasonalFeaturePathUseCase().execute("/content/seasonal-feature-spring.json").toSingleDefault(Unit).await()
        assertEquals("PL-SPRING", component.getSeasonalFeatureInfoUseCase().execute().await().youtubePlaylistId)
        assertEquals(listOf("MOBILE-10"), component.getSpecialOffersInfoUseCase().execute().await().friendlyId)
        component.changeSpecialOffersPathUseCase().execute("/content/special-offers-2.json").toSingleDefault(Unit).await()
        assertEquals(listOf("OFF-TIRES"), component.getSpecialOffersInfoUseCase().execute().await().friendlyId)
        // A path with no document gives the EMPTY value rather than an error.
        component.changeSpecialOffersPathUseCase().execute("/content/none.json").toSingleDefault(Unit).await()
        assertEquals(SpecialOfferInfo.EMPTY, component.getSpecialOffersInfoUseCase().execute().await())
        component.changeSeasonalFeaturePathUseCase().execute("/content/none.json").toSingleDefault(Unit).await()
        assertEquals(SeasonalFeatureInfo.EMPTY, component.getSeasonalFeatureInfoUseCase().execute().await())

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { home.findViewById<TextView>(R.id.garageBanner).text == "Winter check-up: 15% off" }
        component.setMyGarageBannerPathUseCase().execute("/content/garage-banner-2.json").toSingleDefault(Unit).await()
        // A new home screen is built, because the banner path is read when the screen loads; the
        // first screen still shows the old banner.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil { again.findViewById<TextView>(R.id.garageBanner).text == "Book your spring service" }

        assertEquals(7, component.getServiceCatalogUseCase().execute().await().size)
        assertEquals(listOf("v-e1", "v-e2", "v-e3"), component.getEntertainmentCenterYoutubePlaylistUseCase().execute().await().videoIds)
        // The seasonal path is set back to the winter document, because the one before was left at
        // a path with no document.
        component.changeSeasonalFeaturePathUseCase().execute("/content/seasonal-feature.json").toSingleDefault(Unit).await()
        val winter = component.getSeasonalYoutubePlaylistUseCase().execute().await()
        assertEquals("Winter driving", winter.title)
        // Asking for the joined ids returns their details in the same order as the playlist.
        assertEquals(winter.videoIds, component.getVideoDetailsInfoUseCase().execute(winter.videoIds.joinToString(",")).await().map { it.id })
    }
}
