package com.quavivia.v2.data.source.prefs.settings

import android.content.Context
import java.util.UUID

/**
 * The app's settings on the device: the backend's base URL and the services list asset.
 */
class SettingsPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    var apiBaseUrl: String
        get() = prefs.getString(API_BASE_URL, null) ?: DEFAULT_API_BASE_URL
        set(value) = prefs.edit().putString(API_BASE_URL, value).apply()

    val servicesJsonName: String
        get() = "services.json"

    /** This installation's visitor id, made on first use and kept. */
    val visitorId: String
        get() = prefs.getString(VISITOR_ID, null) ?: UUID.randomUUID().toString().also { prefs.edit().putString(VISITOR_ID, it).apply() }

    /** How often, in minutes, the offers are checked for new ones. */
    val offersCheckUpInterval: Long
        get() = prefs.getLong(OFFERS_CHECK_UP_INTERVAL, DEFAULT_OFFERS_CHECK_UP_INTERVAL)

    /** Where the backend keeps the season's feature and the mobile specials' content. */
    val seasonalFeaturePath: String
        get() = prefs.getString(SEASONAL_FEATURE_PATH, null) ?: "/content/seasonal-feature.json"

    val specialOffersPath: String
        get() = prefs.getString(SPECIAL_OFFERS_PATH, null) ?: "/content/special-offers.json"

    companion object {
        private const val OFFERS_CHECK_UP_INTERVAL = "offersCheckUpInterval"
        private const val DEFAULT_OFFERS_CHECK_UP_INTERVAL = 60L * 24
        private const val SEASONAL_FEATURE_PATH = "seasonalFeaturePath"
        private const val SPECIAL_OFFERS_PATH = "specialOffersPath"
        private const val API_BASE_URL = "apiBaseUrl"
        private const val VISITOR_ID = "visitorId"
        private const val DEFAULT_API_BASE_URL = "http://localhost:8080/"
    }
}
