/*
 * Turns a new-declined-services event for one vehicle into a one-off WorkManager job for
 * ScheduleNotificationsWorker, with the notification details as input data. Jobs are keyed by
 * vehicle id, so repeated events for one vehicle leave one pending job.
 */
package com.quavivia.v2.device.declinedservices

import android.app.Application

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.quavivia.v2.device.R
import com.quavivia.v2.device.notifications.ScheduleNotificationsWorker
import com.quavivia.v2.device.notifications.declinedservices.DeclinedServicesNotificationManager
import com.quavivia.v2.domain.declinedservices.notifier.DeclinedServicesNotifier
import com.quavivia.v2.domain.misc.model.AppConfig
import com.quavivia.v2.domain.model.NotificationType

import io.reactivex.rxjava3.core.Completable

class DeclinedServicesNotifierImpl(private val application: Application, private val appConfig: AppConfig) :
    DeclinedServicesNotifier {
    override fun notifyNewDeclinedServicesAvailable(vehicleId: String): Completable {
        // Nothing is built or enqueued until the Completable is subscribed, and it completes once
        // WorkManager accepts the request, not when the worker runs.
        return Completable.fromRunnable {
            // The type is stored as an enum ordinal, so reordering NotificationType changes the
            // meaning of a queued job's input.
            val data = Data.Builder()
                .putInt("notificationType", NotificationType.DECLINED_SERVICES.ordinal)
                .putString("deeplink", "bsro://${appConfig.deepLinkHost}/recommendedservices/$vehicleId")
                .putInt("iconResId", if (appConfig.isFCAC) R.drawable.ic_fcac_notification_icon else R.drawable.ic_tp_notification_icon)
                .putString("notificationId", vehicleId)
                .build()

            val requestBuilder = OneTimeWorkRequest.Builder(ScheduleNotificationsWorker::class.java)
                .setInputData(data)
                .build()

            // REPLACE drops any still-pending job with the same vehicle id in favour of this one.
            WorkManager.getInstance(application).enqueueUniqueWork(vehicleId, ExistingWorkPolicy.REPLACE, requestBuilder)
        }
    }

    override fun cancelDeclinedServicesNotification() {
        DeclinedServicesNotificationManager.cancelDeclinedServicesNotification(application)
    }
}
