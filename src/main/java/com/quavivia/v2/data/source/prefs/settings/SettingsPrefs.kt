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
    var offersCheckUpInterval: Long
        get() = prefs.getLong(OFFERS_CHECK_UP_INTERVAL, DEFAULT_OFFERS_CHECK_UP_INTERVAL)
        set(value) = prefs.edit().putLong(OFFERS_CHECK_UP_INTERVAL, value).apply()

    /** The backend environment in use; empty for the first of the environments asset. */
    var environmentName: String
        get() = prefs.getString(ENVIRONMENT_NAME, null) ?: ""
        set(value) = prefs.edit().putString(ENVIRONMENT_NAME, value).apply()

    /** Where the backend keeps the content documents: the season's feature, the mobile specials, the garage banner. */
    var seasonalFeaturePath: String
        get() = prefs.getString(SEASONAL_FEATURE_PATH, null) ?: "/content/seasonal-feature.json"
        set(value) = prefs.edit().putString(SEASONAL_FEATURE_PATH, value).apply()

    var specialOffersPath: String
        get() = prefs.getString(SPECIAL_OFFERS_PATH, null) ?: "/content/special-offers.json"
        set(value) = prefs.edit().putString(SPECIAL_OFFERS_PATH, value).apply()

    var garageBannerPath: String
        get() = prefs.getString(GARAGE_BANNER_PATH, null) ?: "/content/garage-banner.json"
        set(value) = prefs.edit().putString(GARAGE_BANNER_PATH, value).apply()

    val entertainmentCenterPath: String
        get() = "/content/entertainment-center.json"

    val environmentsJsonName: String
        get() = "environments.json"

    companion object {
        private const val OFFERS_CHECK_UP_INTERVAL = "offersCheckUpInterval"
        private const val DEFAULT_OFFERS_CHECK_UP_INTERVAL = 60L * 24
        private const val SEASONAL_FEATURE_PATH = "seasonalFeaturePath"
        private const val SPECIAL_OFFERS_PATH = "specialOffersPath"
        private const val GARAGE_BANNER_PATH = "garageBannerPath"
        private const val ENVIRONMENT_NAME = "environmentName"
        private const val API_BASE_URL = "apiBaseUrl"
        private const val VISITOR_ID = "visitorId"
        private const val DEFAULT_API_BASE_URL = "http://localhost:8080/"
    }
}
