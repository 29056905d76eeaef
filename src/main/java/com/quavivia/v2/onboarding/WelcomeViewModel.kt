package com.quavivia.v2.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.domain.account.usecase.SyncLegacyAccountDataUseCase
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel

/** The welcome: the account's data brought up to date first (a newer backend copy restored). */
class WelcomeViewModel(private val syncLegacyAccountDataUseCase: SyncLegacyAccountDataUseCase) : RxViewModel() {
    private val synced = MutableLiveData<Boolean>()
    /** True once the account's data is up to date (or could not be checked). */
    val syncedLiveData: LiveData<Boolean> = synced

    init {
        RxOperation.createCompletable { syncLegacyAccountDataUseCase.execute().onErrorComplete() }
            .scopeListen(onNext = { synced.postValue(true) }).execute(Unit)
    }
}
