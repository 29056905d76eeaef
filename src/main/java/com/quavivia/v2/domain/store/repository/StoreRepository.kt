/*
 * Describes the store data a caller can ask for: stores found by zip code, by state and city, or
 * near a point, one store's details, the store services, and the preferred store, which is read as
 * a Flowable and changed through Completables.
 */
package com.quavivia.v2.domain.store.repository

import com.quavivia.v2.domain.account.model.PreferredStore
import com.quavivia.v2.domain.store.model.Store
import com.quavivia.v2.domain.store.model.StoreService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface StoreRepository {
    fun getStoresByZipCode(zipCode: String): Single<List<Store>>
    fun getStoresByStateCity(state: String, city: String): Single<List<Store>>
    fun getStoresByLatLng(lat: Double, lng: Double, storeCount: Int): Single<List<Store>>
    fun getStoreInfo(storeNumber: String): Single<Store>
    fun getStoreServices(): Single<List<StoreService>>
    fun getStoreServicesByIds(serviceIds: List<String>): Single<List<StoreService>>
    fun getStoreService(serviceId: String): Single<StoreService>
    /**
     * Whether a preferred store is set; a Flowable, unlike the one-shot Single lookups above.
     */
    fun getPreferredStoreSelectedStatus(): Flowable<Boolean>
    fun getPreferredStore(): Flowable<PreferredStore>
    fun updatePreferredStore(preferredStore: PreferredStore): Completable
    fun deletePreferredStore(): Completable
}
