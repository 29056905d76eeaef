/*
 * Lists the backend environment names from the settings repository, unchanged.
 */
package com.quavivia.v2.domain.usecase

import com.quavivia.v2.domain.repository.SettingsRepository
import io.reactivex.rxjava3.core.Single

class GetEnvironmentsUseCase(private val repository: SettingsRepository) {
    fun execute(): Single<List<String>> = repository.getEnvironmentNames()
}
