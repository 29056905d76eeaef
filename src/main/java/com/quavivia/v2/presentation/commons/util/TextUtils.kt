package com.quavivia.v2.presentation.commons.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import java.text.NumberFormat
import java.util.Locale

/** The amount in dollars, as "$1,234.50". */
fun Double.toCurrencyFormatString(): String = NumberFormat.getCurrencyInstance(Locale.US).format(this)

/** The text as a bullet point, the bullet gapWidth pixels from it. */
fun String.convertToBullet(gapWidth: Int): SpannableString =
    SpannableString(this).apply { setSpan(BulletSpan(gapWidth), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/** Makes the first occurrence of subString a link that runs the listener. */
fun SpannableString.convertSubStringToLink(subString: String, listener: View.OnClickListener): SpannableString = apply {
    val start = indexOf(subString)
    if (start >= 0) {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)
        }, start, start + subString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** The colour the theme gives the attribute. */
fun Context.getColorFromAttribute(attribute: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attribute, value, true)
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}
