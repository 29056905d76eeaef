/*
 * Posts and clears the notice that a vehicle has new service records. Posting enqueues an
 * undelayed ScheduleNotificationsWorker request that is named per vehicle and also tagged. The tag
 * lets invalidateServiceRecordsNotification drop every pending request at once, while
 * cancelServiceRecordsNotification removes the notices already shown.
 */
package com.quavivia.v2.device.autoretrieveservicerecords

import android.app.Application
import android.app.NotificationManager
import android.net.Uri
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quavivia.v2.device.R
import com.quavivia.v2.device.notifications.ScheduleNotificationsWorker
import com.quavivia.v2.domain.autoretrieveservicerecords.notifier.ServiceHistoryVehicleChangedNotifier
import com.quavivia.v2.domain.misc.model.AppConfig
import com.quavivia.v2.domain.model.NotificationType
import io.reactivex.rxjava3.core.Completable

class ServiceHistoryVehicleChangedNotifierImpl(private val application: Application, private val appConfig: AppConfig) :
    ServiceHistoryVehicleChangedNotifier {
    override fun notifyNewServiceRecordsAvailable(localVehicleId: String, phone: String): Completable {
        return Completable.fromRunnable {
            // Uri.encode keeps the phone intact inside the link's query; for example, a space
            // becomes %20 and + becomes %2B. The vehicle id is the notification tag, which gives
            // each vehicle its own notification.
            val data = Data.Builder()
                .putInt("notificationType", NotificationType.SERVICE_RECORDS.ordinal)
                .putString("deeplink", "bsro://${appConfig.deepLinkHost}/servicehistory/$localVehicleId?phone=${Uri.encode(phone)}")
                .putInt("iconResId", if (appConfig.isFCAC) R.drawable.ic_fcac_notification_icon else R.drawable.ic_tp_notification_icon)
                .putString("notificationId", localVehicleId)
                .build()
            val request = OneTimeWorkRequest.Builder(ScheduleNotificationsWorker::class.java).setInputData(data).addTag(TAG).build()
            // REPLACE keeps one pending request per vehicle.
            WorkManager.getInstance(application).enqueueUniqueWork("serviceRecords$localVehicleId", ExistingWorkPolicy.REPLACE, request)
        }
    }

    override fun cancelServiceRecordsNotification(): Completable = Completable.fromRunnable {
        val notificationManager = application.getSystemService(NotificationManager::class.java)
        // Matches on id alone, which the worker sets to the type's ordinal, so every vehicle's
        // notice goes; activeNotifications needs API level 23.
        notificationManager.activeNotifications.filter { it.id == NotificationType.SERVICE_RECORDS.ordinal }
            .forEach { notificationManager.cancel(it.tag, it.id) }
    }

    /**
     * Cancels queued or running requests only; notices already shown stay.
     */
    override fun invalidateServiceRecordsNotification(): Completable =
        Completable.fromRunnable { WorkManager.getInstance(application).cancelAllWorkByTag(TAG) }

    companion object {
        private const val TAG = "serviceRecords"
    }
}
