package com.quavivia.v2.domain.repository

import io.reactivex.rxjava3.core.Single

interface SettingsRepository {
    /** How often, in minutes, the offers are checked for new ones. */
    fun getOffersCheckUpInterval(): Single<Long>
}
