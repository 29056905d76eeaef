/*
 * Logs out by clearing all account data and then invalidating the appointment cache, with
 * completion signalled on the Android main thread.
 */
package com.quavivia.v2.domain.auth.usecase

import com.quavivia.v2.domain.account.repository.AccountRepository
import com.quavivia.v2.domain.appointment.repository.AppointmentRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class LogOutUseCase(
    private val accountRepository: AccountRepository,
    private val appointmentRepository: AppointmentRepository
) {
    /**
     * The cache invalidation is subscribed only after clearAllData completes; if clearing fails,
     * the error propagates and the cache is left as is.
     */
    fun execute(): Completable =
        accountRepository.clearAllData()
            .andThen(appointmentRepository.invalidateCache())
            .observeOn(AndroidSchedulers.mainThread())

}
