/*
 * Posts a notice that a vehicle has new declined services, and cancels that notice.
 */
package com.quavivia.v2.domain.declinedservices.notifier

import io.reactivex.rxjava3.core.Completable

interface DeclinedServicesNotifier {
    fun notifyNewDeclinedServicesAvailable(vehicleId: String): Completable

    fun cancelDeclinedServicesNotification()
}
