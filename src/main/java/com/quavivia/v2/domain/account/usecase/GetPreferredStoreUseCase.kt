package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.model.PreferredStore
import com.quavivia.v2.domain.store.repository.StoreRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class GetPreferredStoreUseCase(private val storeRepository: StoreRepository) {
    fun execute(): Flowable<PreferredStore> {
        // When no preferred store is selected, emits PreferredStore.EMPTY instead of querying the
        // store repository.
        return storeRepository.getPreferredStoreSelectedStatus().flatMap {
            if (it) {
                storeRepository.getPreferredStore()
            } else {
                Flowable.fromCallable { PreferredStore.EMPTY }
            }
        }.observeOn(AndroidSchedulers.mainThread())
    }
}
