package com.quavivia.v2.domain.account.repository

import com.quavivia.v2.domain.account.model.MyVehicle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface AccountRepository {
    fun getMyVehicles(): Flowable<List<MyVehicle>>

    /** Fails when nobody is signed in. */
    fun refreshAuthStatus(): Completable

    /** Stores the account's data on the backend. */
    fun backupAccount(): Completable
}
