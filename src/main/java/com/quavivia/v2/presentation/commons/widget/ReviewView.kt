package com.quavivia.v2.presentation.commons.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quavivia.v2.R

/**
 * A product's review summary in one line: its rating, an invitation to write the first review, or
 * the failed lookup; tapping it runs the given action. locator tells where it is shown.
 */
class ReviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setRatingInfo(averageRating: Double, reviewCount: Int, locator: Int, onClick: () -> Unit) =
        show(context.getString(R.string.stores_reviewSummary, averageRating, reviewCount), onClick)

    fun setEmptyRatingState(locator: Int, showAction: Boolean, onClick: () -> Unit) =
        show(context.getString(R.string.reviews_writeFirst), if (showAction) onClick else null)

    fun setReviewLoadingError(locator: Int, showAction: Boolean, onClick: () -> Unit) =
        show(context.getString(R.string.reviews_loadingError), if (showAction) onClick else null)

    private fun show(text: String, onClick: (() -> Unit)?) {
        this.text = text
        setOnClickListener(onClick?.let { action -> OnClickListener { action() } })
    }
}
