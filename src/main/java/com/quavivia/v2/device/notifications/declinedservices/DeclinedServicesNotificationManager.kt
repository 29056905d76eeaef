/*
 * Clears shown declined-services notifications by the id ScheduleNotificationsWorker gives that
 * type, its enum ordinal, passing each one's tag back so the exact notification is removed.
 */
package com.quavivia.v2.device.notifications.declinedservices

import android.app.NotificationManager
import android.content.Context
import com.quavivia.v2.domain.model.NotificationType

object DeclinedServicesNotificationManager {
    /** Removes every posted declined services notification, whatever vehicle it is for. */
    fun cancelDeclinedServicesNotification(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Queued work that would post another notice is untouched.
        notificationManager.activeNotifications
            .filter { it.id == NotificationType.DECLINED_SERVICES.ordinal }
            .forEach { notificationManager.cancel(it.tag, it.id) }
    }
}
