/*
 * Checks reading and writing product reviews against a backend started per test. reviews and write
 * build ReviewActivity and SubmitReviewActivity with the product id in the review_id extra, and
 * leave the extra out when the id is null. dates takes each row's date, and field finds a form
 * input by its tag inside reviewFields. The write tests first seed AccountPrefs.mainDriver,
 * because the form prefills the name and email from it. They then follow the form from a refused
 * submission to a finished activity and to what the backend recorded.
 */
package com.quavivia.v2.reviews

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import backend.BackendServer
import com.quavivia.v2.R
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.data.source.prefs.account.MainDriverEntity
import com.quavivia.v2.data.source.prefs.settings.SettingsPrefs
import com.quavivia.v2.reviews.ui.ReviewActivity
import com.quavivia.v2.reviews.ui.SubmitReviewActivity
import com.quavivia.v2.shownTexts
import com.quavivia.v2.startBackend
import com.quavivia.v2.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReviewsTest {
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    private fun reviews(productId: String?) = Robolectric.buildActivity(ReviewActivity::class.java,
        Intent(app, ReviewActivity::class.java).apply { productId?.let { putExtra("review_id", it) } }).setup().get()

    private fun write(productId: String?) = Robolectric.buildActivity(SubmitReviewActivity::class.java,
        Intent(app, SubmitReviewActivity::class.java).apply { productId?.let { putExtra("review_id", it) } }).setup().get()

    /**
     * Each row's text ends with ", " followed by the date, so substringAfterLast keeps only the
     * date. A missing list gives an empty list.
     */
    private fun Activity.dates() = findViewById<LinearLayout>(R.id.reviewsList)?.let { list ->
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString().substringAfterLast(", ") }
    }.orEmpty()

    private fun Activity.field(key: String) = findViewById<LinearLayout>(R.id.reviewFields).findViewWithTag<EditText>(key)

    /**
     * The form's inputs are added after it loads. A missing container counts as zero children, so
     * the wait keeps going until the first input appears.
     */
    private fun Activity.fieldsShown() = waitUntil { findViewById<LinearLayout>(R.id.reviewFields)?.childCount ?: 0 > 0 }

    @Test
    fun readReviewsNewestFirstAndInAnotherOrder() {
        val list = reviews("FIRESTONE WEATHERGRIP")
        // The default order is newest first.
        waitUntil { list.dates() == listOf("2025-03-10", "2025-01-21", "2024-12-02") }
        val sorts = list.findViewById<RadioGroup>(R.id.reviewSortGroup)
        // The third sort button gives oldest first, and the second gives newest first again.
        sorts.getChildAt(2).performClick()
        waitUntil { list.dates() == listOf("2024-12-02", "2025-01-21", "2025-03-10") }
        sorts.getChildAt(1).performClick()
        waitUntil { list.dates() == listOf("2025-03-10", "2025-01-21", "2024-12-02") }

        val none = reviews("NO SUCH TIRE")
        // A product with no reviews shows noReviewsMessage instead of rows.
        waitUntil { none.findViewById<View>(R.id.noReviewsMessage).isShown }
    }

    @Test
    fun writeAReviewPrefilledFromTheContactInformation() {
        AccountPrefs(app).mainDriver = MainDriverEntity(firstName = "Sam", lastName = "Lee", email = "sam@example.com")
        val form = write("1003")
        form.fieldsShown()
        assertEquals("sam@example.com", form.field("email_collection").text.toString())
        // The name is prefilled as the first name plus the last name's initial: "Sam" and "Lee"
        // give "Sam L".
        assertEquals("Sam L", form.field("name").text.toString())
        form.field("rating").setText("5")
        form.field("headline").setText("Quick and friendly")
        form.findViewById<View>(R.id.submitReviewButton).performClick()
        // A rating and headline alone are refused because the comments are empty. The form stays
        // open so the next step can fill them in.
        waitUntil { shownTexts(form.window.decorView).contains("Your review is required") }
        form.field("comments").setText("New tires in an hour.")
        form.findViewById<View>(R.id.submitReviewButton).performClick()

        waitUntil { form.isFinishing }
        assertEquals(app.getString(R.string.reviews_submitted_message), ShadowToast.getTextOfLatestToast())
        // The backend recorded exactly one black-box value with the submission, and it equals the
        // visitor id from SettingsPrefs.
        assertEquals(listOf(SettingsPrefs(app).visitorId), backend.submittedBlackBoxes())
        // A new review screen for the same product then lists two reviews, the new one included.
        waitUntil { reviews("1003").dates().size == 2 }
    }

    @Test
    fun prefillRulesRefusalsAndAMissingReviewId() {
        // A last name alone does not prefill the name, and with no email set the email stays empty
        // too.
        AccountPrefs(app).mainDriver = MainDriverEntity(lastName = "Lee")
        val form = write("1001")
        form.fieldsShown()
        assertEquals(listOf("", ""), listOf(form.field("name").text.toString(), form.field("email_collection").text.toString()))
        // Every field is filled, so the rating of 9 is the only reason for the refusal that
        // follows.
        listOf("rating" to "9", "headline" to "Hm", "comments" to "Hm", "name" to "Pat", "email_collection" to "pat@example.com").forEach { (key, value) ->
            form.field(key).setText(value)
        }
        form.findViewById<View>(R.id.submitReviewButton).performClick()
        waitUntil { shownTexts(form.window.decorView).contains("Rating must be from 1 to 5") }
        assertFalse(form.isFinishing)

        val noId = write(null)
        // With no review_id extra, the form shows the missing-product message.
        waitUntil { shownTexts(noId.window.decorView).contains("Product id is required") }
    }
}
