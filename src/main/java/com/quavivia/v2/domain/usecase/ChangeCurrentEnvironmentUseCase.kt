package com.quavivia.v2.domain.usecase

import com.quavivia.v2.domain.repository.SettingsRepository
import io.reactivex.rxjava3.core.Completable

class ChangeCurrentEnvironmentUseCase(private val repository: SettingsRepository) {
    /** The backend of that environment is used from the next start. */
    fun execute(environmentName: String): Completable = repository.changeCurrentEnvironment(environmentName)
}
