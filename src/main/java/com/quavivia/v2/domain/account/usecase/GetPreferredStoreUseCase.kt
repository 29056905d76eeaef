package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.model.PreferredStore
import com.quavivia.v2.domain.store.repository.StoreRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class GetPreferredStoreUseCase(private val storeRepository: StoreRepository) {
    fun execute(): Flowable<PreferredStore> {
        // When no preferred store is selected, emits PreferredStore.EMPTY instead of querying the
        // store repository. A repeated status is skipped; a new one replaces the stream of the one before.
        return storeRepository.getPreferredStoreSelectedStatus().distinctUntilChanged().switchMap {
            if (it) {
                storeRepository.getPreferredStore()
            } else {
                Flowable.fromCallable { PreferredStore.EMPTY }
            }
        }.observeOn(AndroidSchedulers.mainThread())
    }
}
