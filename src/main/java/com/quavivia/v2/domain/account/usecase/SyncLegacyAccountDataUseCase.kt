package com.quavivia.v2.domain.account.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import io.reactivex.rxjava3.core.Completable

class SyncLegacyAccountDataUseCase(private val repository: AccountRepository) {
    /** Restores the backend's copy of the account when it is newer. */
    fun execute(): Completable = repository.syncLegacyAccountData()
}
