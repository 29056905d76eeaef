/*
 * Reads and writes the preferred store row through AccountDatabase. The BehaviorProcessor holds a
 * value from the start, so each Flowable queries once on subscription and again after every update
 * or delete signals it. The queries run on the io scheduler.
 */
package com.quavivia.v2.data.account.source.db.dao

import android.content.ContentValues
import com.quavivia.v2.data.account.source.db.AccountDatabase
import com.quavivia.v2.data.account.source.entity.PreferredStoreEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The preferred store's table. Its Flowables query again each time the table changes.
 */
class AccountStoreDao(private val database: AccountDatabase) {
    /**
     * Starts with Unit so a new subscriber gets the current state at once.
     */
    private val changes = BehaviorProcessor.createDefault(Unit)

    /** One row per stored preferred store, each true; none when no store is preferred. */
    fun getPreferredStoreSelectedStatus(): Flowable<List<Boolean>> =
        changes.observeOn(Schedulers.io()).map { List(queryPreferredStores().size) { true } }

    /**
     * concatMapMaybe skips changes that leave the table empty, so subscribers see only stores and
     * never an empty value.
     */
    fun getPreferredStore(): Flowable<PreferredStoreEntity> =
        changes.observeOn(Schedulers.io()).concatMapMaybe { findPreferredStore() }

    /** The preferred store as it is now; empty when there is none. */
    fun findPreferredStore(): Maybe<PreferredStoreEntity> = Maybe.fromCallable { queryPreferredStores().firstOrNull() }

    fun checkPreferredStoreById(storeNumber: String): Single<Boolean> = Single.fromCallable {
        // True when any row has this number; use closes the cursor.
        database.readableDatabase.rawQuery("SELECT number FROM preferred_store WHERE number = ?", arrayOf(storeNumber))
            .use { it.count > 0 }
    }

    /** Replaces the preferred store: there is at most one. */
    fun updatePreferredStore(preferredStore: PreferredStoreEntity): Completable = Completable.fromAction {
        val values = ContentValues().apply {
            put("number", preferredStore.number)
            put("name", preferredStore.name)
            put("address", preferredStore.address)
            put("city", preferredStore.city)
            put("state", preferredStore.state)
            put("zip_code", preferredStore.zipCode)
            put("phone", preferredStore.phone)
        }
        database.writableDatabase.apply {
            // The delete and the insert share a transaction. If the insert throws, endTransaction
            // without success rolls the delete back and the old store stays.
            beginTransaction()
            try {
                delete("preferred_store", null, null)
                insertOrThrow("preferred_store", null, values)
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
        // Reached only when the write succeeded, so subscribers query again only after a real
        // change.
        changes.onNext(Unit)
    }

    fun deletePreferredStore(): Completable = Completable.fromAction {
        // A single delete, after which subscribers are told to query again.
        database.writableDatabase.delete("preferred_store", null, null)
        changes.onNext(Unit)
    }

    /**
     * Rows are mapped in the SELECT's column order. toList runs inside use, so the whole sequence
     * is read before the cursor closes.
     */
    private fun queryPreferredStores(): List<PreferredStoreEntity> =
        database.readableDatabase.rawQuery(
            "SELECT number, name, address, city, state, zip_code, phone FROM preferred_store", null
        ).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                PreferredStoreEntity(it.getString(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4), it.getString(5), it.getString(6))
            }.toList()
        }
}
