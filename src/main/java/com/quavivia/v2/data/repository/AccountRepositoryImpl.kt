package com.quavivia.v2.data.repository

import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.domain.account.model.MyVehicle
import com.quavivia.v2.domain.account.repository.AccountRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class AccountRepositoryImpl(private val accountPrefs: AccountPrefs) : AccountRepository {
    override fun getMyVehicles(): Flowable<List<MyVehicle>> {
        return Flowable.fromCallable { accountPrefs.myVehicles }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Nobody can sign in yet, so there is no session to refresh and nothing to back up.
    override fun refreshAuthStatus(): Completable = Completable.error(IllegalStateException("Not signed in"))

    override fun backupAccount(): Completable = Completable.error(IllegalStateException("Not signed in"))
}
