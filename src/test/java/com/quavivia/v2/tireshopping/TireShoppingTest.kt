/*
 * Tests under Robolectric the tire search results reached from the vehicle details screen, with
 * store 1001 preferred and three vehicles seeded. shop checks that the details screen's shop tires
 * button starts TireShoppingActivity, then builds that activity from the same intent. The results
 * therefore start with whatever the details screen put in it. rows, tireRows and tireNames read
 * the attached rows of the results list. filter and changeStore act through the filter screen and
 * the store locator result, and the tests check stock sections, prices, size filters, sorting, the
 * compare tray, a changed store and a failed search.
 */
package com.quavivia.v2.tireshopping

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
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
import com.quavivia.v2.stores.StoreLocatorActivity
import com.quavivia.v2.stores.model.StoreItem
import com.quavivia.v2.tireshopping.ui.TireShoppingActivity
import com.quavivia.v2.tireshopping.ui.tiresresult.EditVehicleDetailsActivity
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items.TireResultItem
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.sections.InStoreTiresSection
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireShoppingSearchResultItem
import com.quavivia.v2.vehicle.details.VehicleDetailsActivity
import com.quavivia.v2.waitUntil
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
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

/**
 * A tall screen keeps more result rows attached at once, since the helpers only see attached
 * children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h6000dp")
class TireShoppingTest {
    /**
     * Created per test in setUp and stopped in tearDown.
     */
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = startBackend()
        // Vehicle "3" is the one whose search fails in
        // aNewStoreSearchesAgainAndAFailedSearchShowsItsLinks until it is edited.
        AccountPrefs(app).myVehicles = listOf(MyVehicle("1", "2020", "Honda", "Civic", "LX"), MyVehicle("2", "2020", "Toyota", "Camry", "XSE"),
            MyVehicle("3", "2018", "Tesla", "Model 3", "Base"))
        AccountStoreDao(AccountDatabase(app)).updatePreferredStore(PreferredStoreEntity("1001", "Main Street Auto Service", "245 W Broad St", "Columbus", "OH", "43215", "")).blockingAwait()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Each call builds a new details screen and a new results screen, so a test can hold several
     * independent results screens.
     */
    private fun shop(vehicleId: String): Activity {
        val details = Robolectric.buildActivity(VehicleDetailsActivity::class.java, VehicleDetailsActivity.newInstance(app, vehicleId)).setup().get()
        waitUntil { details.findViewById<View>(R.id.shopTiresButton)?.isShown == true }
        details.findViewById<View>(R.id.shopTiresButton).performClick()
        // Robolectric records the started intent but does not launch it. The activity is built
        // from that same intent so it gets the details screen's extras.
        val intent = shadowOf(details).nextStartedActivity
        assertEquals(TireShoppingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(TireShoppingActivity::class.java, intent).setup().get()
    }

    /**
     * Covers every kind of row: section headers, store, filters and tires.
     */
    private fun Activity.rows(): List<View> = findViewById<RecyclerView>(R.id.tireResultsList).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Tire rows are the only rows with a name view, which sets them apart from headers, chips,
     * store and filter rows.
     */
    private fun Activity.tireRows() = rows().filter { it.findViewById<View>(R.id.tireNameTextView) != null }

    private fun Activity.tireNames() = tireRows().map { it.findViewById<TextView>(R.id.tireNameTextView).text.toString() }

    /** Opens the filter screen, checks each of the choices and applies them. */
    private fun Activity.filter(vararg choices: String) {
        findViewById<View>(R.id.filterButton).performClick()
        // The filter screen counts as loaded once the Apply button exists and the brand
        // "Bridgestone" is among its texts.
        waitUntil { findViewById<View>(R.id.applyFiltersButton) != null && texts().contains("Bridgestone") }
        choices.forEach { text ->
            val found = ArrayList<View>()
            window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            // Each choice is found by contained text, so a sort key such as "PRICE_HIGH_LOW" has
            // to appear as a view's text. first() throws when no checkbox or radio button matches.
            found.first { it is CheckBox || it is RadioButton }.performClick()
        }
        findViewById<View>(R.id.applyFiltersButton).performClick()
    }

    /** Picks store 1002 in the locator that the results' store section opens. */
    private fun Activity.changeStore() {
        // Only the store row has the edit store button.
        rows().first { it.findViewById<View>(R.id.editStoreButton) != null }.findViewById<View>(R.id.editStoreButton).performClick()
        // Only the start request is captured. receiveResult then hands store 1002 back as if the
        // locator had returned it with RESULT_OK.
        val locator = shadowOf(this).nextStartedActivityForResult
        assertEquals(StoreLocatorActivity::class.java.name, locator.intent.component!!.className)
        shadowOf(this).receiveResult(locator.intent, Activity.RESULT_OK, Intent().putExtra("selectedStore",
            StoreItem("1002", "High Street Tire & Brake", "", "Columbus", "OH", "43201", "", 0.0, 0.0, listOf(), listOf(), "", "", false, true, "", 0.0, 0)))
    }

    @Test
    fun resultsInStockAndToCallWithPricesAtThePreferredStore() {
        val shop = shop("1")
        // The in-stock section counts three tires at store 1001.
        shop.showsText("3 tires ready at your store")
        // Only the in-stock tires are attached before the collapsed section is opened.
        assertEquals(listOf("Firestone WeatherGrip", "Bridgestone Turanza QuietTrack", "Michelin Defender2"), shop.tireNames())
        val weatherGrip = shownTexts(shop.tireRows()[0])
        // The set price uses the lower shown price: 122.99 × 4 = 491.96. The message lists every
        // shown text if the check fails.
        assertTrue(weatherGrip.toString(), weatherGrip.containsAll(listOf("$142.99", "$122.99", "$491.96 for 4 tires", "65K", "In stock")))
        assertTrue(shownTexts(shop.tireRows()[2]).contains("Available today"))
        shop.showsText("Main Street Auto Service")

        // Call for availability stays collapsed while some tires are in stock.
        shop.rows().first { shownTexts(it).contains("2 tires") }.performClick()
        // Opening the "2 tires" row adds two tire rows to the three in stock: 3 + 2 = 5.
        waitUntil { shop.tireNames().size == 5 }
        // drop(3) skips the in-stock rows, so only the newly shown tires are checked.
        assertTrue(shop.tireRows().drop(3).any { shownTexts(it).containsAll(listOf("Call for price", "Call for availability")) })
    }

    @Test
    fun sizeFiltersOnlyWithAMatchedSet() {
        val civic = shop("1")
        civic.showsText("3 tires ready at your store")
        // A single-size vehicle gets no size filter row.
        assertTrue(civic.rows().none { it.findViewById<RadioGroup>(R.id.filtersRadioGroup) != null })

        val camry = shop("2")
        // The matched-set vehicle's filter row has four radio buttons, and the test clicks the
        // fourth and then the third.
        waitUntil { camry.rows().any { (it.findViewById<RadioGroup>(R.id.filtersRadioGroup)?.childCount ?: 0) == 4 } }
        val filters = camry.rows().first { it.findViewById<RadioGroup>(R.id.filtersRadioGroup) != null }.findViewById<RadioGroup>(R.id.filtersRadioGroup)
        (filters.getChildAt(3) as RadioButton).performClick()
        // With the fourth option chosen, two tires are ready, and every attached tire row shows
        // "Rear".
        waitUntil { camry.texts().any { it.contains("2 tires ready") } }
        assertTrue(camry.tireRows().all { shownTexts(it).contains("Rear") })

        // Rear tires alone: the set of four at the sale price.
        (filters.getChildAt(2) as RadioButton).performClick()
        // The four-tire price here is 274.99 × 4 = 1,099.96.
        waitUntil { camry.tireRows().any { shownTexts(it).containsAll(listOf("Michelin Pilot Sport 4S", "$1,099.96 for 4 tires")) } }

        // A new store searches again from all sizes, and the size filter shows it.
        camry.changeStore()
        // The new store's name shows once its result has been applied.
        camry.showsText("High Street Tire & Brake")
        // The filter row is looked up again inside the wait, so the check reads the row attached
        // after the new search.
        waitUntil { camry.rows().first { it.findViewById<RadioGroup>(R.id.filtersRadioGroup) != null }.findViewById<RadioGroup>(R.id.filtersRadioGroup).checkedRadioButtonId == 0 }
    }

    @Test
    fun removingATireFromTheTrayLeavesTheRowNowShowingAnotherTire() {
        val shop = shop("1")
        shop.showsText("3 tires ready at your store")
        // The activity serves only as the context for inflating a stand-alone row.
        val row = GroupieViewHolder(LayoutInflater.from(shop).inflate(R.layout.view_tire_result_list_item, null))
        // A new section with no-op callbacks, separate from the one the screen uses.
        val section = InStoreTiresSection({}, {}, {}, {})
        // Both tires start in the compare tray. Items are read from position 1 below, so the
        // section's item 0 is not a tire.
        section.setResults(listOf(TireShoppingSearchResultItem(id = 1, isSelectedToCompare = true), TireShoppingSearchResultItem(id = 2, isSelectedToCompare = true)))
        // The row showed the first tire, then was recycled for the second.
        (0..1).forEach { (section.getItem(it + 1) as TireResultItem).bind(row, it) }
        // Tire 1 is removed from the tray while the row is bound to tire 2. The row's checkbox
        // must keep tire 2's checked state.
        section.unCheckTireToCompare(1)
        assertTrue(row.itemView.findViewById<CheckBox>(R.id.compareTiresCheckBox).isChecked)
    }

    @Test
    fun subFiltersSortAndChipsSearchAgain() {
        val shop = shop("1")
        shop.showsText("3 tires ready at your store")
        // Checks the All-Season filter and the high-to-low sort in one pass of the filter screen.
        shop.filter("All-Season", "PRICE_HIGH_LOW")
        // The applied filter shows as a chip with "✕". The wait also needs tire names, because the
        // chip can appear before the new results do.
        waitUntil { shop.texts().contains("All-Season ✕") && shop.tireNames().isNotEmpty() }
        // High to low reverses the default order seen in the first test.
        assertEquals(listOf("Michelin Defender2", "Bridgestone Turanza QuietTrack", "Firestone WeatherGrip"), shop.tireNames())

        shop.rows().first { shownTexts(it).contains("All-Season ✕") }.let { row ->
            row.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        }
        waitUntil { shop.tireNames().size == 3 }
    }

    @Test
    fun compareUpToThreeAndTheOthersAreDisabled() {
        val shop = shop("1")
        shop.showsText("3 tires ready at your store")
        shop.rows().first { shownTexts(it).contains("2 tires") }.performClick()
        waitUntil { shop.tireNames().size == 5 }
        // take(3) is the three in-stock tires, which fills the tray.
        shop.tireRows().take(3).forEach { it.findViewById<View>(R.id.compareTiresCheckBox).performClick() }
        waitUntil { shop.findViewById<View>(R.id.compareButton).isEnabled && shop.tireRows().size == 5 }
        // With the tray full, every other compare box is disabled.
        waitUntil { shop.tireRows().drop(3).none { it.findViewById<View>(R.id.compareTiresCheckBox).isEnabled } }

        // A new sort keeps the tray's tires checked and the other boxes disabled.
        shop.filter("PRICE_HIGH_LOW")
        // Sorting again puts the same three tires first, in reverse order.
        waitUntil { shop.tireNames() == listOf("Michelin Defender2", "Bridgestone Turanza QuietTrack", "Firestone WeatherGrip") }
        shop.rows().first { shownTexts(it).contains("2 tires") }.performClick()
        waitUntil { shop.tireNames().size == 5 }
        // The three in-stock tires are the ones ticked before the sort. Their boxes stay checked,
        // which shows the checks follow the tires and not the row positions.
        assertEquals(listOf(true, true, true, false, false), shop.tireRows().map { it.findViewById<CheckBox>(R.id.compareTiresCheckBox).isChecked })
        assertTrue(shop.tireRows().drop(3).none { it.findViewById<View>(R.id.compareTiresCheckBox).isEnabled })
        shop.findViewById<View>(R.id.compareButton).performClick()
        // The compare screen shows the tire name followed by a line break.
        shop.showsText("Michelin Defender2\n")
        // No Goodyear text appears on the compare screen.
        assertFalse(shop.texts().any { it.contains("Goodyear") })
    }

    @Test
    fun aNewStoreSearchesAgainAndAFailedSearchShowsItsLinks() {
        val shop = shop("1")
        shop.showsText("3 tires ready at your store")
        // A new store triggers a new search; the header then names store 1002.
        shop.changeStore()
        shop.showsText("High Street Tire & Brake")

        // Vehicle "3" has no results, so its screen shows the no-results title.
        val failed = shop("3")
        failed.showsText(app.getString(R.string.tireShopping_results_no_results_title))
        val reason = failed.findViewById<TextView>(R.id.reasonOneTextView)
        (reason.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(reason) }
        val edit = shadowOf(failed).nextStartedActivityForResult.intent
        assertEquals(EditVehicleDetailsActivity::class.java.name, edit.component!!.className)

        // A vehicle the tire data holds, saved: its results show in place of the error item.
        AccountPrefs(app).myVehicles = AccountPrefs(app).myVehicles.map { if (it.id == "3") MyVehicle("3", "2020", "Honda", "Civic", "EX") else it }
        // The result has no data, so the screen has to read the edited vehicle back from the prefs
        // to search again.
        shadowOf(failed).receiveResult(edit, Activity.RESULT_OK, null)
        // The edited vehicle's search shows two tires, and the store row is back.
        waitUntil { failed.tireNames().size == 2 }
        failed.showsText("Main Street Auto Service")
    }
}
