/*
 * Reads the offers check-up interval from the settings repository as it is, without moving it onto
 * another thread.
 */
package com.quavivia.v2.domain.usecase

import com.quavivia.v2.domain.repository.SettingsRepository
import io.reactivex.rxjava3.core.Single

class GetCurrentOffersCheckUpTimeUseCase(private val repository: SettingsRepository) {
    /** Minutes between checks for new offers. */
    fun execute(): Single<Long> = repository.getOffersCheckUpInterval()
}
