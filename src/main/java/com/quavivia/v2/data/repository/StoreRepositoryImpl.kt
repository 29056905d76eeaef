/*
 * Combines a remote store API with a local database that holds the user's preferred store. Store
 * lookups fetch API entities, check each one against the local DAO, and pass the result into the
 * mapping to a domain Store. Service lookups map API results directly. Preferred-store reads
 * deliver on the Android main thread, while writes and per-store checks subscribe on the io
 * scheduler.
 */
package com.quavivia.v2.data.repository

import com.quavivia.v2.data.account.source.db.dao.AccountStoreDao
import com.quavivia.v2.data.account.source.entity.mapToData
import com.quavivia.v2.data.account.source.entity.mapToDomain
import com.quavivia.v2.data.source.api.store.client.StoresApiClient
import com.quavivia.v2.data.source.api.store.entity.StoreApiEntity
import com.quavivia.v2.data.source.api.store.entity.mapToDomain
import com.quavivia.v2.domain.account.model.PreferredStore
import com.quavivia.v2.domain.store.model.Store
import com.quavivia.v2.domain.store.model.StoreService
import com.quavivia.v2.domain.store.repository.StoreRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class StoreRepositoryImpl(
    private val storesApiClient: StoresApiClient,
    private val accountStoreDao: AccountStoreDao
) : StoreRepository {

    /**
     * The API list is flattened into single stores, and concatMapSingle waits for each store's DAO
     * check before starting the next. The rebuilt list therefore keeps the API's order, and an
     * empty API list gives an empty list.
     */
    override fun getStoresByZipCode(zipCode: String): Single<List<Store>> {
        return storesApiClient.getStoresByZipCode(zipCode)
            .flatMapPublisher { Flowable.fromIterable(it) }
            .concatMapSingle { getStorePreferredStatus(it) }
            .toList()
    }

    /**
     * Uses the same ordered per-store preferred check as getStoresByZipCode.
     */
    override fun getStoresByStateCity(state: String, city: String): Single<List<Store>> {
        return storesApiClient.getStoresByStateCity(state, city)
            .flatMapPublisher { Flowable.fromIterable(it) }
            .concatMapSingle { getStorePreferredStatus(it) }
            .toList()
    }

    override fun getStoresByLatLng(lat: Double, lng: Double, storeCount: Int): Single<List<Store>> {
        return storesApiClient.getStoresByLatLng(lat, lng, storeCount)
            .flatMapPublisher { Flowable.fromIterable(it) }
            .concatMapSingle { getStorePreferredStatus(it) }
            .toList()
    }

    /**
     * A single store needs no flattening, so it goes straight through the preferred check.
     */
    override fun getStoreInfo(storeNumber: String): Single<Store> {
        return storesApiClient.getStoreInfo(storeNumber)
            .flatMap { getStorePreferredStatus(it) }
    }

    override fun getStoreServices(): Single<List<StoreService>> {
        return storesApiClient.getStoreServices()
            .map { it.mapToDomain() }
    }

    override fun getStoreServicesByIds(serviceIds: List<String>): Single<List<StoreService>> {
        return storesApiClient.getStoreServices(serviceIds)
            .map { it.mapToDomain() }
    }

    override fun getStoreService(serviceId: String): Single<StoreService> {
        return storesApiClient.getStoreService(serviceId)
            .map { it.mapToDomain() }
    }

    /**
     * Downstream subscribers receive the flag on the Android main thread.
     */
    override fun getPreferredStoreSelectedStatus(): Flowable<Boolean> {
        return accountStoreDao.getPreferredStoreSelectedStatus()
            .map {
                // The DAO emits a list whose first element is the flag, so [true] gives true. An
                // empty list, meaning nothing is stored, gives false.
                if (it.isNotEmpty()) {
                    it[0]
                } else {
                    false
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getPreferredStore(): Flowable<PreferredStore> {
        return accountStoreDao.getPreferredStore()
            .map {
                it.mapToDomain()
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * subscribeOn(io) runs the database write off the subscribing thread.
     */
    override fun updatePreferredStore(preferredStore: PreferredStore): Completable {
        return accountStoreDao.updatePreferredStore(preferredStore.mapToData())
            .subscribeOn(Schedulers.io())
    }

    override fun deletePreferredStore(): Completable {
        return accountStoreDao.deletePreferredStore()
            .subscribeOn(Schedulers.io())
    }

    private fun getStorePreferredStatus(storeApiEntity: StoreApiEntity): Single<Store> {
        // A null storeNumber is looked up as an empty string. The DAO's answer is handed to
        // mapToDomain, and the query runs on the io scheduler.
        return accountStoreDao.checkPreferredStoreById(storeApiEntity.storeNumber.orEmpty())
            .map {
                storeApiEntity.mapToDomain(it)
            }
            .subscribeOn(Schedulers.io())
    }
}
