/*
 * Shows a service as an icon followed by its name, both created and added in code in init, so the
 * icon is always the first child. The two setters only update those child views.
 */
package com.quavivia.v2.presentation.commons.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A service in short: its icon and name. */
class ServiceSummaryCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val icon = ImageView(context)
    private val name = TextView(context)

    init {
        // LayoutParams take pixels, so the icon is 48 by 48 pixels whatever the screen density;
        // the name keeps the default parameters.
        addView(icon, LayoutParams(48, 48))
        addView(name)
    }

    fun setServiceIcon(iconRes: Int) = icon.setImageResource(iconRes)

    fun setServiceName(serviceName: String) {
        name.text = serviceName
    }
}
