/*
 * Forwards a single call to the notifier to invalidate the service records notification and
 * returns that call's result unchanged.
 */
package com.quavivia.v2.domain.autoretrieveservicerecords.usecase

import com.quavivia.v2.domain.autoretrieveservicerecords.notifier.ServiceHistoryVehicleChangedNotifier

class InvalidateServiceHistoryVehicleChangedNotificationUseCase(
    private val notifier: ServiceHistoryVehicleChangedNotifier
) {
    fun execute() = notifier.invalidateServiceRecordsNotification()
}
