package com.quavivia.v2.data.source.prefs.account

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavivia.v2.domain.account.model.MyVehicle

/**
 * The user's own account data kept on the device, as Gson JSON in SharedPreferences.
 */
class AccountPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("account", Context.MODE_PRIVATE)
    private val gson = Gson()

    var myVehicles: List<MyVehicle>
        get() = gson.fromJson(prefs.getString(MY_VEHICLES, null) ?: "[]", object : TypeToken<List<MyVehicle>>() {}.type)
        set(value) = prefs.edit().putString(MY_VEHICLES, gson.toJson(value)).apply()

    companion object {
        private const val MY_VEHICLES = "myVehicles"
    }
}
