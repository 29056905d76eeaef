/*
 * Passes on the store repository's stream of whether a preferred store is selected; with no
 * observeOn, values arrive on the repository's thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.store.repository.StoreRepository
import io.reactivex.rxjava3.core.Flowable

class GetPreferredStoreSelectedStatusUseCase(private val storeRepository: StoreRepository) {
    fun execute(): Flowable<Boolean> = storeRepository.getPreferredStoreSelectedStatus()
}
