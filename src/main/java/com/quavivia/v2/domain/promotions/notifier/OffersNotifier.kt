package com.quavivia.v2.domain.promotions.notifier

import io.reactivex.rxjava3.core.Completable

interface OffersNotifier {
    /** Tells, shortly before endDate (millis), that the favourite offer is about to end. */
    fun scheduleExpiringSoonOfferNotification(offerId: String, endDate: Long): Completable

    fun cancelExpiringSoonOfferNotification(offerId: String): Completable

    fun cancelExpiringSoonOfferNotifications(offerIds: List<String>): Completable

    fun scheduleNewOffersAvailableNotification(): Completable
}
