/*
 * Forwards a single call to the notifier to cancel the service records notification and returns
 * that call's result.
 */
package com.quavivia.v2.domain.autoretrieveservicerecords.usecase

import com.quavivia.v2.domain.autoretrieveservicerecords.notifier.ServiceHistoryVehicleChangedNotifier

class CancelServiceHistoryVehicleChangedNotificationUseCase(
    private val notifier: ServiceHistoryVehicleChangedNotifier
) {
    fun execute() = notifier.cancelServiceRecordsNotification()
}
