/*
 * Passes a new interval, in minutes, between checks for new offers straight to the settings
 * repository.
 */
package com.quavivia.v2.domain.usecase

import com.quavivia.v2.domain.repository.SettingsRepository
import io.reactivex.rxjava3.core.Completable

class ChangeOffersCheckUpTimeUseCase(private val repository: SettingsRepository) {
    fun execute(minutes: Long): Completable = repository.changeOffersCheckUpInterval(minutes)
}
