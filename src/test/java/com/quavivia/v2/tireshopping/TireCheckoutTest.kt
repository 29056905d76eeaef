/*
 * Drives the tire shopping screen under Robolectric from a vehicle's tire results, through a quote
 * and the cart, to a placed order, checking prices and checkout steps along the way. setUp gives
 * each test two vehicles, a main driver's contact details and preferred store 1001, and tearDown
 * stops that test's backend. The cart helper takes a tire from the results to the cart with the
 * TPMS kit quoted, and chooseService then picks a service and a time. The tests chain these
 * helpers before filling the contact and billing steps. Most steps wait through waitUntil until
 * the view they need is present, so the order of calls follows the screen's own step order.
 */
package com.quavivia.v2.tireshopping

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.quavivia.v2.R
import com.quavivia.v2.data.account.source.db.AccountDatabase
import com.quavivia.v2.data.account.source.db.dao.AccountStoreDao
import com.quavivia.v2.data.account.source.entity.PreferredStoreEntity
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.shownTexts
import com.quavivia.v2.showsText
import com.quavivia.v2.texts
import com.quavivia.v2.startBackend
import com.quavivia.v2.type
import com.quavivia.v2.pickTime
import com.quavivia.v2.tireshopping.ui.TireShoppingActivity
import com.quavivia.v2.tireshopping.ui.TireShoppingActivityArgs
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
import org.robolectric.shadows.ShadowDialog

/**
 * The very tall screen lets the results and services lists attach more rows at once. The helpers
 * only scan rows that RecyclerView has attached as children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h6000dp")
class TireCheckoutTest {
    /**
     * Assigned fresh in setUp for every test and stopped in tearDown; backend.orders() reads what
     * checkout sent to it.
     */
    private lateinit var backend: BackendServer
    /**
     * A getter rather than a stored value, so each use reads the application of the test now
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = startBackend()
        // Vehicle "1" has the single-size results used by cart, and vehicle "2" has the front and
        // rear matched set used in aMatchedSetIsQuotedAsOne.
        AccountPrefs(app).myVehicles = listOf(MyVehicle("1", "2020", "Honda", "Civic", "LX"), MyVehicle("2", "2020", "Toyota", "Camry", "XSE"))
        // copy keeps the driver's other fields and fills only the contact. The pre-pay test relies
        // on this to find "Ann" already in the contact step.
        AccountPrefs(app).mainDriver = AccountPrefs(app).mainDriver.copy(firstName = "Ann", lastName = "Lee", email = "ann@example.com", phone = "6145550100")
        // blockingAwait makes sure the store is written before any activity reads it.
        AccountStoreDao(AccountDatabase(app)).updatePreferredStore(PreferredStoreEntity("1001", "Main Street Auto Service", "245 W Broad St", "Columbus", "OH", "43215", "")).blockingAwait()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * The null-safe check covers a view that the current step has not inflated yet. The click
     * waits until the view is both shown and enabled.
     */
    private fun Activity.clickWhenShown(view: Int) {
        waitUntil { findViewById<View>(view)?.isShown == true && findViewById<View>(view).isEnabled }
        findViewById<View>(view).performClick()
    }

    /**
     * Each call clicks once, so calling it twice with the same text checks the box and then
     * unchecks it.
     */
    private fun Activity.checkBox(text: String) {
        waitUntil { findCheckBox(text) != null }
        findCheckBox(text)!!.performClick()
    }

    /**
     * findViewsWithText matches any view whose text contains the given text, ignoring case. Only a
     * shown CheckBox is kept, so hidden copies and other text views are skipped.
     */
    private fun Activity.findCheckBox(text: String) = ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .firstOrNull { it is CheckBox && it.isShown }

    /** From the tire results of the vehicle to the cart of its first tire, quoted with the TPMS kit. */
    private fun cart(vehicleId: String, tireName: String): Activity {
        // Starts the activity straight from its arguments for the vehicle id, without going
        // through the vehicle details screen.
        val shop = Robolectric.buildActivity(TireShoppingActivity::class.java,
            android.content.Intent(app, TireShoppingActivity::class.java).putExtras(TireShoppingActivityArgs(vehicleId).toBundle())).setup().get()
        // Waits until some attached row shows the tire name, since the results load after setup. A
        // list that has not been inflated yet counts as no match.
        waitUntil { shop.findViewById<RecyclerView>(R.id.tireResultsList)?.let { list -> (0 until list.childCount).any { shownTexts(list.getChildAt(it)).contains(tireName) } } == true }
        val list = shop.findViewById<RecyclerView>(R.id.tireResultsList)
        (0 until list.childCount).map { list.getChildAt(it) }.first { shownTexts(it).contains(tireName) }.findViewById<View>(R.id.calcPriceButton).performClick()
        // The quote step shows the chosen tire's name. The TPMS option is checked before asking
        // for the quote, so the quote lists the kit before the tire goes to the cart.
        shop.showsText(tireName)
        shop.checkBox(app.getString(R.string.tireShopping_checkout_tpms))
        shop.clickWhenShown(R.id.getQuoteButton)
        shop.showsText("TPMS service kit")
        shop.clickWhenShown(R.id.addToCartButton)
        return shop
    }

    private fun Activity.chooseService(name: String) {
        // The elvis operator binds tighter than the comparison, so a missing list counts as 0 rows
        // and the wait continues.
        waitUntil { findViewById<RecyclerView>(R.id.servicesList)?.childCount ?: 0 > 0 }
        val services = findViewById<RecyclerView>(R.id.servicesList)
        (0 until services.childCount).map { services.getChildAt(it) }.first { shownTexts(it).contains(name) }.findViewById<View>(R.id.serviceCheckbox).performClick()
        clickWhenShown(R.id.continueButton)
        pickTime()
    }

    @Test
    fun payInStoreWithAnAddOnAddedAndRemoved() {
        // Blanks the contact set in setUp, so the contact step has to be typed by hand.
        AccountPrefs(app).mainDriver = AccountPrefs(app).mainDriver.copy(firstName = "", lastName = "", email = "", phone = "")
        val shop = cart("1", "Firestone WeatherGrip")
        // Before tax the cart comes to 554.61 − 38.69 = 515.92.
        shop.showsText("Tax $38.69, total $554.61")
        // Checking the alignment add-on raises the total by 651.35 − 554.61 = 96.74. Unchecking it
        // brings the total back to exactly 554.61.
        shop.checkBox("Wheel alignment")
        shop.showsText("total $651.35")
        shop.checkBox("Wheel alignment")
        shop.showsText("total $554.61")
        shop.clickWhenShown(R.id.payInStoreButton)
        shop.chooseService("Tire Rotation")
        listOf(R.id.firstNameInput to "Bo", R.id.lastNameInput to "Ray", R.id.emailInput to "bo@example.com", R.id.phoneInput to "6145550199")
            .forEach { (field, text) -> shop.type(field, text) }
        shop.clickWhenShown(R.id.nextStepButton)
        // The summary step lists the service chosen before the contact step.
        shop.showsText("Tire Rotation")

        // An edit goes back to its step, and the contact typed before stays.
        shop.clickWhenShown(R.id.editStoreDateTimeButton)
        // Going back to the date and time step needs a new time before Next moves on to the
        // contact step.
        shop.pickTime()
        // The contact step keeps the email typed earlier instead of reloading the blank driver
        // from the prefs.
        waitUntil { shop.findViewById<EditText>(R.id.emailInput)?.text.toString() == "bo@example.com" }
        shop.clickWhenShown(R.id.nextStepButton)
        shop.clickWhenShown(R.id.placeOrderButton)
        shop.clickWhenShown(R.id.doneButton)
        // Done closes the activity once the order is placed.
        assertTrue(shop.isFinishing)
        // Exactly one order reached the backend. Its first, third and fourth space-separated
        // fields are compared, and the second is left out.
        val order = backend.orders().single().split(" ")
        assertEquals(listOf("ORD-1", "5001", "CO-1"), listOf(order[0], order[2], order[3]))
    }

    @Test
    fun prePayWithABillingAddressAndCancelAsks() {
        // This test keeps the driver from setUp, so the contact step comes prefilled.
        val shop = cart("1", "Michelin Defender2")
        shop.clickWhenShown(R.id.prePayButton)
        shop.chooseService("Tire Rotation")
        waitUntil { shop.findViewById<EditText>(R.id.firstNameInput)?.text.toString() == "Ann" }
        shop.clickWhenShown(R.id.nextStepButton)
        waitUntil { shop.findViewById<View>(R.id.billingAddress1FormField)?.isShown == true }
        // Next stays disabled on an empty billing form. It is still disabled with every field but
        // the zip code filled, so the zip code is required to go on.
        assertFalse(shop.findViewById<View>(R.id.nextStepButton).isEnabled)
        shop.type(R.id.billingAddress1FormField, "12 Elm St")
        shop.type(R.id.billingAddress2FormField, "Apt 4")
        shop.type(R.id.billingCityFormField, "Columbus")
        shop.type(R.id.billingStateFormField, "OH")
        assertFalse(shop.findViewById<View>(R.id.nextStepButton).isEnabled)
        // A three-digit zip fills the field, which enables Next, but pressing Next shows the
        // invalid zip error instead of moving on.
        shop.type(R.id.billingZipCodeFormField, "432")
        shop.clickWhenShown(R.id.nextStepButton)
        shop.showsText(app.getString(R.string.account_error_invalidZipCode))
        shop.type(R.id.billingZipCodeFormField, "43215")
        shop.clickWhenShown(R.id.nextStepButton)
        shop.showsText("12 Elm St, Columbus, OH 43215")

        // Back through the time and contact steps, the billing step shows the address given.
        shop.clickWhenShown(R.id.editStoreDateTimeButton)
        shop.pickTime()
        shop.clickWhenShown(R.id.nextStepButton)
        // After the time and contact steps are passed again, the billing form still holds both
        // address lines.
        waitUntil { shop.findViewById<EditText>(R.id.billingAddress1FormField)?.text.toString() == "12 Elm St" }
        assertEquals("Apt 4", shop.findViewById<EditText>(R.id.billingAddress2FormField).text.toString())
        shop.clickWhenShown(R.id.nextStepButton)
        shop.clickWhenShown(R.id.placeOrderButton)
        // The first flow ends once its order is on the backend. The second flow below starts over
        // in a new activity.
        waitUntil { backend.orders().size == 1 }

        val leaving = cart("1", "Michelin Defender2")
        leaving.clickWhenShown(R.id.prePayButton)
        leaving.chooseService("Tire Rotation")
        // The contact step is prefilled, so Next goes straight to billing.
        leaving.clickWhenShown(R.id.nextStepButton)
        waitUntil { leaving.findViewById<View>(R.id.billingAddress1FormField)?.isShown == true }
        // Cancel asks first. The dialog's positive button confirms, and the activity then
        // finishes.
        shadowOf(leaving).clickMenuItem(R.id.action_cancel)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { leaving.isFinishing }
    }

    @Test
    fun aMatchedSetIsQuotedAsOne() {
        // Built by hand rather than through cart, because the wanted row must match on three
        // texts, not only the tire name.
        val shop = Robolectric.buildActivity(TireShoppingActivity::class.java,
            android.content.Intent(app, TireShoppingActivity::class.java).putExtras(TireShoppingActivityArgs("2").toBundle())).setup().get()
        // Waits for more than three attached rows before searching them.
        waitUntil { shop.findViewById<RecyclerView>(R.id.tireResultsList)?.childCount ?: 0 > 3 }
        val list = shop.findViewById<RecyclerView>(R.id.tireResultsList)
        (0 until list.childCount).map { list.getChildAt(it) }.first { shownTexts(it).containsAll(listOf("Michelin Pilot Sport 4S", "Rear", "Front")) }
            .findViewById<View>(R.id.calcPriceButton).performClick()
        // The quote screen shows this tire's text before its quote is asked for.
        shop.showsText("Precise steering")
        shop.clickWhenShown(R.id.getQuoteButton)
        // The set is quoted as one item: two tires of each size, with one total for all four.
        shop.showsText("255/35R19 × 2")
        shop.showsText("235/40R19 × 2")
        shop.showsText("total $1,128.71")
    }
}
