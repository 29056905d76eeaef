package com.quavivia.v2.domain.misc

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MiscRepository {
    /** When the offers were last checked for new ones (millis). */
    fun getOffersLastCheckUpTime(): Single<Long>

    fun updateOffersLastCheckUpTime(millis: Long): Completable
}
