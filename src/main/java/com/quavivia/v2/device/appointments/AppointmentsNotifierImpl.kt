/*
 * Turns each appointment into a delayed WorkManager request that runs ScheduleNotificationsWorker
 * with the input built here. Scheduling and cancelling meet only through workName, so both must
 * derive it from the same appointment id.
 */
package com.quavivia.v2.device.appointments

import android.app.Application
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quavivia.v2.device.R
import com.quavivia.v2.device.notifications.ScheduleNotificationsWorker
import com.quavivia.v2.domain.appointment.notifier.AppointmentsNotifier
import com.quavivia.v2.domain.entity.Appointment
import com.quavivia.v2.domain.misc.model.AppConfig
import com.quavivia.v2.domain.model.NotificationType
import io.reactivex.rxjava3.core.Completable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/** One reminder per appointment, posted a day before it (at once when that is past), replaced when scheduled again. */
class AppointmentsNotifierImpl(private val application: Application, private val appConfig: AppConfig) : AppointmentsNotifier {
    /**
     * Runs on subscribe; an exception for any appointment stops the loop and errors the
     * Completable, leaving the earlier ones enqueued.
     */
    override fun scheduleUpcomingAppointmentNotification(appointments: List<Appointment>): Completable = Completable.fromRunnable {
        // date is twelve digits, year to minute, read in the device's default time zone; text that
        // does not fit makes parse throw ParseException.
        appointments.forEach { appointment ->
            val time = SimpleDateFormat("yyyyMMddHHmm", Locale.US).parse(appointment.date)!!.time
            val data = Data.Builder()
                .putInt("notificationType", NotificationType.UPCOMING_APPOINTMENT.ordinal)
                .putString("deeplink", "bsro://${appConfig.deepLinkHost}/appointment/${appointment.id}")
                .putInt("iconResId", if (appConfig.isFCAC) R.drawable.ic_fcac_notification_icon else R.drawable.ic_tp_notification_icon)
                .putString("notificationId", appointment.id.toString())
                .build()
            // Delay is start minus one day minus now, floored at 0: an appointment 30 hours ahead
            // waits 6 hours, while one 10 hours ahead gives minus 14 hours and runs at once.
            val request = OneTimeWorkRequest.Builder(ScheduleNotificationsWorker::class.java).setInputData(data)
                .setInitialDelay((time - TimeUnit.DAYS.toMillis(1) - System.currentTimeMillis()).coerceAtLeast(0), TimeUnit.MILLISECONDS)
                .build()
            // REPLACE cancels the pending request of the same name, so rescheduling a moved
            // appointment leaves one reminder at the new time.
            WorkManager.getInstance(application).enqueueUniqueWork(workName(appointment.id.toString()), ExistingWorkPolicy.REPLACE, request)
        }
    }

    /**
     * Drops only pending work; a reminder already posted stays.
     */
    override fun cancelUpcomingAppointmentNotification(appointmentId: String): Completable =
        Completable.fromRunnable { WorkManager.getInstance(application).cancelUniqueWork(workName(appointmentId)) }

    private fun workName(appointmentId: String) = "appointment$appointmentId"
}
