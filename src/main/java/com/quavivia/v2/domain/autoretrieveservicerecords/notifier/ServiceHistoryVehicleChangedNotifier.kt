package com.quavivia.v2.domain.autoretrieveservicerecords.notifier

import io.reactivex.rxjava3.core.Completable

interface ServiceHistoryVehicleChangedNotifier {
    fun notifyNewServiceRecordsAvailable(localVehicleId: String, phone: String): Completable

    /** Removes the service-records notifications that are showing. */
    fun cancelServiceRecordsNotification(): Completable

    /** Drops the service-records notifications that are not posted yet. */
    fun invalidateServiceRecordsNotification(): Completable
}
