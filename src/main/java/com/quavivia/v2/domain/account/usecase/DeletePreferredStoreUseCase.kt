/*
 * Deletes the preferred store, then backs up the account through BackupMyInfoUseCase.
 */
package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.store.repository.StoreRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class DeletePreferredStoreUseCase(private val storeRepository: StoreRepository,
                                  private val backupMyInfoUseCase: BackupMyInfoUseCase) {
    fun execute(): Completable {
        // The backup runs only after the delete completes, and errors from either step are
        // swallowed, so callers always see completion on the main thread.
        return storeRepository.deletePreferredStore()
            .andThen(backupMyInfoUseCase.execute())
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
