/*
 * Two one-time flags in the private misc preferences file, each read from the file on every access
 * and false until set.
 */
package com.quavivia.v2.data.source.prefs.misc

import android.content.Context

/** The app's flags on the device: onboarding done, location benefits acknowledged. */
class MiscPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("misc", Context.MODE_PRIVATE)

    /**
     * apply() saves in the background, but reads in this process see the new value at once.
     */
    var onboardingCompleted: Boolean
        get() = prefs.getBoolean(ONBOARDING_COMPLETED, false)
        set(value) = prefs.edit().putBoolean(ONBOARDING_COMPLETED, value).apply()

    var locationBenefitsAcknowledged: Boolean
        get() = prefs.getBoolean(LOCATION_BENEFITS_ACKNOWLEDGED, false)
        set(value) = prefs.edit().putBoolean(LOCATION_BENEFITS_ACKNOWLEDGED, value).apply()

    companion object {
        private const val ONBOARDING_COMPLETED = "onboardingCompleted"
        private const val LOCATION_BENEFITS_ACKNOWLEDGED = "locationBenefitsAcknowledged"
    }
}
