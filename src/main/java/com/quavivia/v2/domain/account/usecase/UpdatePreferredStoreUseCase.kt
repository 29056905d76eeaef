/*
 * Saves the preferred store through the store repository, then backs up the account data and
 * completes on the main thread.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.model.PreferredStore
import com.quavivia.v2.domain.store.repository.StoreRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class UpdatePreferredStoreUseCase(
    private val storeRepository: StoreRepository,
    private val backupMyInfoUseCase: BackupMyInfoUseCase
) {

    fun execute(preferredStore: PreferredStore): Completable {
        // Errors from the store update or the backup are swallowed, so subscribers cannot tell
        // whether either one took effect.
        return storeRepository.updatePreferredStore(preferredStore)
            .andThen(backupMyInfoUseCase.execute())
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
