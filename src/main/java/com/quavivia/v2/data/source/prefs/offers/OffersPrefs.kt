package com.quavivia.v2.data.source.prefs.offers

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavivia.v2.domain.promotions.model.Offer

/** The user's favourite offers and the offers seen at the last check, as Gson JSON. */
class OffersPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("offers", Context.MODE_PRIVATE)
    private val gson = Gson()

    var favoriteOffers: List<Offer>
        get() = gson.fromJson(prefs.getString(FAVORITES, null) ?: "[]", object : TypeToken<List<Offer>>() {}.type)
        set(value) = prefs.edit().putString(FAVORITES, gson.toJson(value)).apply()

    var savedOffersIds: List<String>
        get() = gson.fromJson(prefs.getString(SAVED_IDS, null) ?: "[]", object : TypeToken<List<String>>() {}.type)
        set(value) = prefs.edit().putString(SAVED_IDS, gson.toJson(value)).apply()

    /** When the offers were last checked for new ones (millis). */
    var lastCheckUpTime: Long
        get() = prefs.getLong(LAST_CHECK_UP, 0)
        set(value) = prefs.edit().putLong(LAST_CHECK_UP, value).apply()

    companion object {
        private const val FAVORITES = "favoriteOffers"
        private const val SAVED_IDS = "savedOffersIds"
        private const val LAST_CHECK_UP = "offersLastCheckUpTime"
    }
}
