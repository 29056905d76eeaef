/*
 * Creates the single preferred_store table at version 1 of account.db.
 */
package com.quavivia.v2.data.account.source.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The account's local database: the preferred store.
 */
class AccountDatabase(context: Context) : SQLiteOpenHelper(context, "account.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // number is the primary key and every column is NOT NULL, so a duplicate number or a null
        // field fails the insert.
        db.execSQL(
            "CREATE TABLE preferred_store (number TEXT PRIMARY KEY NOT NULL, name TEXT NOT NULL, " +
                "address TEXT NOT NULL, city TEXT NOT NULL, state TEXT NOT NULL, zip_code TEXT NOT NULL, phone TEXT NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
