/*
 * The worker that every notifier shown here enqueues; it turns its Data input into a posted
 * notification on one channel. Notifiers and worker must agree on the keys notificationType,
 * deeplink, iconResId and notificationId. The type's ordinal is the notification id and
 * notificationId is the tag, so a repost with both equal replaces the earlier notification.
 */
package com.quavivia.v2.device.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quavivia.v2.device.R
import com.quavivia.v2.domain.model.NotificationType

/**
 * Posts the notification its input describes: its type, the deep link it opens, its icon, and
 * the id (the notification's tag) that a newer one for the same subject replaces.
 */
class ScheduleNotificationsWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        // A missing type reads 0, the first constant; an ordinal outside the enum throws, and
        // WorkManager counts that as a failure.
        val type = NotificationType.values()[inputData.getInt("notificationType", 0)]
        // Without a link there is nothing to open, so the work fails and nothing is posted.
        val deepLink = inputData.getString("deeplink") ?: return Result.failure()
        // An exhaustive when: a new NotificationType constant will not compile until it gets
        // strings here.
        val (title, text) = when (type) {
            NotificationType.DECLINED_SERVICES -> R.string.notification_declinedServices_title to R.string.notification_declinedServices_text
            NotificationType.SERVICE_RECORDS -> R.string.notification_serviceRecords_title to R.string.notification_serviceRecords_text
            NotificationType.UPCOMING_APPOINTMENT -> R.string.notification_upcomingAppointment_title to R.string.notification_upcomingAppointment_text
            NotificationType.EXPIRING_SOON_OFFER -> R.string.notification_expiringSoonOffer_title to R.string.notification_expiringSoonOffer_text
            NotificationType.NEW_OFFERS -> R.string.notification_newOffers_title to R.string.notification_newOffers_text
        }
        // Channels exist from API 26; recreating an existing one keeps it and may only update its
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            applicationContext.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, applicationContext.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // setPackage keeps the link inside this app instead of offering other apps that handle the
        // scheme.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(applicationContext.packageName)
        // Request code 0 throughout: PendingIntents differ by the intent's data, so each link has
        // its own, and FLAG_UPDATE_CURRENT refreshes the one reused for the same link.
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(inputData.getInt("iconResId", R.drawable.ic_tp_notification_icon))
            .setContentTitle(applicationContext.getString(title))
            .setContentText(applicationContext.getString(text))
            .setContentIntent(PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(applicationContext).notify(inputData.getString("notificationId"), type.ordinal, notification)
        return Result.success()
    }

    companion object {
        const val CHANNEL_ID = "account"
    }
}
