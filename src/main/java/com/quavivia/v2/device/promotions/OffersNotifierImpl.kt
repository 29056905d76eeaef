/*
 * Both offer notifications go through enqueue, which builds the worker input and a delayed unique
 * request; they differ only in work name, type, link path, tag and delay. Expiring-offer work is
 * named per offer, so scheduling replaces that offer's pending request and cancelling removes it.
 */
package com.quavivia.v2.device.promotions

import android.app.Application
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quavivia.v2.device.R
import com.quavivia.v2.device.notifications.ScheduleNotificationsWorker
import com.quavivia.v2.domain.misc.model.AppConfig
import com.quavivia.v2.domain.model.NotificationType
import com.quavivia.v2.domain.promotions.notifier.OffersNotifier
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

/** Offer notifications through WorkManager: a favourite's end a day ahead (one per offer), and new offers. */
class OffersNotifierImpl(private val application: Application, private val appConfig: AppConfig) : OffersNotifier {
    override fun scheduleExpiringSoonOfferNotification(offerId: String, endDate: Long): Completable = Completable.fromRunnable {
        // endDate is epoch millis: an offer ending in 3 days waits 2 days. One ending in 20 hours
        // gives minus 4 hours and posts at once, as does one already over.
        val delay = (endDate - TimeUnit.DAYS.toMillis(1) - System.currentTimeMillis()).coerceAtLeast(0)
        enqueue(workName(offerId), NotificationType.EXPIRING_SOON_OFFER, "offers/$offerId", offerId, delay)
    }

    override fun cancelExpiringSoonOfferNotification(offerId: String): Completable =
        Completable.fromRunnable { WorkManager.getInstance(application).cancelUniqueWork(workName(offerId)) }

    /**
     * merge runs all cancels and completes when each has; an empty list completes at once.
     */
    override fun cancelExpiringSoonOfferNotifications(offerIds: List<String>): Completable =
        Completable.merge(offerIds.map { cancelExpiringSoonOfferNotification(it) })

    /**
     * One fixed name and tag: a call before the last one runs replaces it, and a shown notice is
     * replaced by the next.
     */
    override fun scheduleNewOffersAvailableNotification(): Completable =
        Completable.fromRunnable { enqueue(NEW_OFFERS, NotificationType.NEW_OFFERS, "offers", NEW_OFFERS, 0) }

    private fun enqueue(workName: String, type: NotificationType, path: String, notificationId: String, delayMillis: Long) {
        val data = Data.Builder()
            .putInt("notificationType", type.ordinal)
            .putString("deeplink", "bsro://${appConfig.deepLinkHost}/$path")
            .putInt("iconResId", if (appConfig.isFCAC) R.drawable.ic_fcac_notification_icon else R.drawable.ic_tp_notification_icon)
            .putString("notificationId", notificationId)
            .build()
        val request = OneTimeWorkRequest.Builder(ScheduleNotificationsWorker::class.java).setInputData(data)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS).build()
        // Names are unique across the app's WorkManager, so they must not clash with the
        // appointment and serviceRecords prefixes the other notifiers use.
        WorkManager.getInstance(application).enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
    }

    private fun workName(offerId: String) = "expiringOffer$offerId"

    companion object {
        private const val NEW_OFFERS = "newOffers"
    }
}
