/*
 * Cancels the declined-services notification at once by calling the notifier directly, with no Rx
 * stream to subscribe to.
 */
package com.quavivia.v2.domain.declinedservices.usecase

import com.quavivia.v2.domain.declinedservices.notifier.DeclinedServicesNotifier

class CancelDeclinedServicesNotificationUseCase(private val notifier: DeclinedServicesNotifier) {
    fun execute() = notifier.cancelDeclinedServicesNotification()
}
