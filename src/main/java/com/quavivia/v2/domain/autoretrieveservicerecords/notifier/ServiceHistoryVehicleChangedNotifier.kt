package com.quavivia.v2.domain.autoretrieveservicerecords.notifier

import io.reactivex.rxjava3.core.Completable

interface ServiceHistoryVehicleChangedNotifier {
    fun notifyNewServiceRecordsAvailable(localVehicleId: String, phone: String): Completable
}
