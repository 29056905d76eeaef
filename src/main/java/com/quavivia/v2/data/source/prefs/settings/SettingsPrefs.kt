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

    companion object {
        private const val API_BASE_URL = "apiBaseUrl"
        private const val VISITOR_ID = "visitorId"
        private const val DEFAULT_API_BASE_URL = "http://localhost:8080/"
    }
}
