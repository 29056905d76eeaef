/*
 * Turns store lookups into RxJava Singles and serves store services read from a bundled JSON
 * asset. Each network lookup wraps a StoresApiService call in Single.create and hands the emitter
 * to SingleCallback; the list lookups then map the body to its stores. Service queries never touch
 * the network: they all filter one list, loaded lazily from the asset named in SettingsPrefs.
 */
package com.quavivia.v2.data.source.api.store.client

import android.content.res.AssetManager
import com.quavivia.v2.data.source.api.commons.SingleCallback
import com.quavivia.v2.data.source.api.store.entity.StoreApiEntity
import com.quavivia.v2.data.source.api.store.entity.StoreServiceApiEntity
import com.quavivia.v2.data.source.api.store.util.StoreServicesResponseBody
import com.quavivia.v2.data.source.api.store.util.StoresResponseBody
import com.quavivia.v2.data.source.prefs.settings.SettingsPrefs
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.nio.charset.Charset

class StoresApiClient(
    private val apiService: StoresApiService,
    private val assetManager: AssetManager,
    private val settingsPrefs: SettingsPrefs
) {
    /**
     * Loaded once and then cached, so later changes to the asset name are ignored; a missing asset
     * or a parse failure yields an empty list instead of an error.
     */
    private val services by lazy {
        try {
            val servicesJson = Gson().fromJson(
                getJsonFromAssets(settingsPrefs.servicesJsonName),
                StoreServicesResponseBody::class.java
            )
            servicesJson.services
        } catch (e: Exception) {
            emptyList<StoreServiceApiEntity>()
        }
    }

    fun getStoresByZipCode(zipCode: String): Single<List<StoreApiEntity>> {
        // Nothing is sent until the Single is subscribed, and each subscription enqueues a fresh
        // call.
        return Single.create<StoresResponseBody> { emitter ->
            apiService.getStoresByZipCode(zipCode).enqueue(SingleCallback(emitter))
        }.map { it.stores }
    }

    fun getStoresByStateCity(state: String, city: String): Single<List<StoreApiEntity>> {
        return Single.create<StoresResponseBody> { emitter ->
            apiService.getStoresByStateCity(state, city).enqueue(SingleCallback(emitter))
        }.map { it.stores }
    }

    fun getStoresByLatLng(
        lat: Double,
        lng: Double,
        storeCount: Int
    ): Single<List<StoreApiEntity>> {
        return Single.create<StoresResponseBody> { emitter ->
            apiService.getStoresByLatLng(lat, lng, storeCount).enqueue(SingleCallback(emitter))
        }.map { it.stores }
    }

    fun getStoreInfo(storeNumber: String): Single<StoreApiEntity> {
        return Single.create<StoreApiEntity> { emitter ->
            apiService.getStoreInfo(storeNumber).enqueue(SingleCallback(emitter))
        }
    }

    fun getStoreServices(): Single<List<StoreServiceApiEntity>> {
        // Runs on the caller's scheduler, so the first call may read the asset on that thread.
        return Single.fromCallable {
           getServices()
        }
    }

    fun getStoreService(serviceId: String): Single<StoreServiceApiEntity> {
        // Returns the first service whose id matches; unlike the list variant, altId is not
        // checked.
        return Single.create<StoreServiceApiEntity> { emitter ->
            getServices().find { it.id == serviceId }.also {
                if(it != null){
                    emitter.onSuccess(it)
                } else{
                    emitter.onError(Exception("Service not found"))
                }
            }
        }.subscribeOn(Schedulers.computation())
    }

    // A service matches when any of the given ids equals its id or its alternative id
    fun getStoreServices(serviceIds: List<String>): Single<List<StoreServiceApiEntity>> {
        return Single.fromCallable {
            // An empty id list gives an empty result; results keep the asset's order and list each
            // service once.
            getServices().filter { service ->
                serviceIds.any { it == service.id || it == service.altId }
            }
        }

    }

    /**
     * Sizes the buffer from available() and fills it with one read, decoding in the default
     * charset; an IOException returns null, which the services loader turns into an empty list.
     */
    private fun getJsonFromAssets(jsonFileName: String): String? {
        val jsonString: String
        try {
            val inputStream = assetManager.open(jsonFileName)
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            inputStream.close()
            jsonString = String(bytes, Charset.defaultCharset())
        } catch (ex: IOException) {
            return null
        }
        return jsonString
    }

    /**
     * Renames the JVM method so it does not clash with the getter generated for the delegated
     * services property.
     */
    @JvmName("servicesList")
    private fun getServices() : List<StoreServiceApiEntity>{
        return services
    }
}
