package com.quavivia.v2.data.source.prefs.account

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.autoretrieveservicerecords.model.ServiceHistoryVehicleChanged
import com.quavivia.v2.domain.vehicle.model.VehicleServiceRecord

/**
 * The user's own account data kept on the device, as Gson JSON in SharedPreferences.
 */
class AccountPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("account", Context.MODE_PRIVATE)
    private val gson = Gson()

    var myVehicles: List<MyVehicle>
        get() = gson.fromJson(prefs.getString(MY_VEHICLES, null) ?: "[]", object : TypeToken<List<MyVehicle>>() {}.type)
        set(value) = prefs.edit().putString(MY_VEHICLES, gson.toJson(value)).apply()

    var mainDriver: MainDriverEntity
        get() = prefs.getString(MAIN_DRIVER, null)?.let { gson.fromJson(it, MainDriverEntity::class.java) } ?: MainDriverEntity()
        set(value) = prefs.edit().putString(MAIN_DRIVER, gson.toJson(value)).apply()

    var serviceRecords: List<ServiceRecordEntity>
        get() = gson.fromJson(prefs.getString(SERVICE_RECORDS, null) ?: "[]", object : TypeToken<List<ServiceRecordEntity>>() {}.type)
        set(value) = prefs.edit().putString(SERVICE_RECORDS, gson.toJson(value)).apply()

    /** The vehicles that a restore brought new service records for. */
    var serviceHistoryVehiclesChanged: List<ServiceHistoryVehicleChanged>
        get() = gson.fromJson(prefs.getString(VEHICLES_CHANGED, null) ?: "[]", object : TypeToken<List<ServiceHistoryVehicleChanged>>() {}.type)
        set(value) = prefs.edit().putString(VEHICLES_CHANGED, gson.toJson(value)).apply()

    /** The sign-in email and session token; empty when nobody is signed in. */
    var authEmail: String
        get() = prefs.getString(AUTH_EMAIL, null) ?: ""
        set(value) = prefs.edit().putString(AUTH_EMAIL, value).apply()

    var authToken: String
        get() = prefs.getString(AUTH_TOKEN, null) ?: ""
        set(value) = prefs.edit().putString(AUTH_TOKEN, value).apply()

    /** The id of the card account linked on this device; empty when none. */
    var creditCardAccountId: String
        get() = prefs.getString(CREDIT_CARD_ACCOUNT_ID, null) ?: ""
        set(value) = prefs.edit().putString(CREDIT_CARD_ACCOUNT_ID, value).apply()

    /** When the backend's copy of this data was last written, as of the last backup or restore. */
    var lastModified: Long
        get() = prefs.getLong(LAST_MODIFIED, 0)
        set(value) = prefs.edit().putLong(LAST_MODIFIED, value).apply()

    fun clear() = prefs.edit().clear().apply()

    companion object {
        private const val MY_VEHICLES = "myVehicles"
        private const val MAIN_DRIVER = "mainDriver"
        private const val SERVICE_RECORDS = "serviceRecords"
        private const val VEHICLES_CHANGED = "serviceHistoryVehiclesChanged"
        private const val CREDIT_CARD_ACCOUNT_ID = "creditCardAccountId"
        private const val AUTH_EMAIL = "authEmail"
        private const val AUTH_TOKEN = "authToken"
        private const val LAST_MODIFIED = "lastModified"
    }
}

/** The main driver's contact details and preferences. */
data class MainDriverEntity(
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val email: String = "",
    val emailReminders: Boolean = false
)

/** A service record of one of the user's vehicles, with the services declined at that visit. */
data class ServiceRecordEntity(
    val id: Int = 0,
    val vehicleId: String = "",
    val date: String = "",
    val phone: String = "",
    val declinedServices: List<String> = listOf(),
    val mileage: Int = 0,
    val services: List<String> = listOf(),
    val storeNumber: String = "",
    val invoice: String = "",
    val isLocal: Boolean = false
)

fun ServiceRecordEntity.mapToDomain() =
    VehicleServiceRecord(id, vehicleId, date, mileage, services, storeNumber, invoice, phone, declinedServices, isLocal)

fun VehicleServiceRecord.mapToData() =
    ServiceRecordEntity(id, vehicleId, date, phone, declinedServices, mileage, services, storeNumber, invoice, isLocal)
