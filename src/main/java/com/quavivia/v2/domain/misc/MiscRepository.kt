package com.quavivia.v2.domain.misc

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface MiscRepository {
    /** When the offers were last checked for new ones (millis). */
    fun getOffersLastCheckUpTime(): Single<Long>

    fun updateOffersLastCheckUpTime(millis: Long): Completable

    fun checkOnboardingCompletedStatus(): Flowable<Boolean>

    fun updateOnboardingCompletedStatus(status: Boolean): Completable

    fun checkLocationBenefitsAcknowledgedStatus(): Single<Boolean>

    fun updateLocationBenefitsAcknowledgedStatus(status: Boolean): Completable

    /** The welcome flow is complete once the onboarding is. */
    fun checkWelcomeFlowCompletedStatus(): Single<Boolean>

    /** The garage is prepared once it holds a vehicle. */
    fun checkWelcomePrepareGarageCompletedStatus(): Single<Boolean>
}
