package com.quavivia.v2.domain.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SettingsRepository {
    /** How often, in minutes, the offers are checked for new ones. */
    fun getOffersCheckUpInterval(): Single<Long>

    fun changeOffersCheckUpInterval(minutes: Long): Completable

    /** The backend environments the app can use. */
    fun getEnvironmentNames(): Single<List<String>>

    fun getCurrentEnvironment(): Single<String>

    /** Uses that environment's backend from the next start. */
    fun changeCurrentEnvironment(environmentName: String): Completable
}
