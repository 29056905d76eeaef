/*
 * Reads the name of the backend environment in use from the settings repository.
 */
package com.quavivia.v2.domain.usecase

import com.quavivia.v2.domain.repository.SettingsRepository
import io.reactivex.rxjava3.core.Single

class GetCurrentEnvironmentUseCase(private val repository: SettingsRepository) {
    fun execute(): Single<String> = repository.getCurrentEnvironment()
}
