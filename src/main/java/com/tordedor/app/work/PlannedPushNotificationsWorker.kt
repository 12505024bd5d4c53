/*
 * A WorkManager worker that shows one planned local notification. doWork first injects its fields
 * from the application component. It then turns the work's input data into a title, subtitle and
 * deep link through the mapper, makes sure the notification channel exists, and posts a
 * notification. A tap on that notification opens NavigationActivity with the deep link, and the
 * method returns success once the notification is posted.
 */
package com.tordedor.app.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tordedor.R
import com.tordedor.app.AndroidApplication
import com.tordedor.app.work.mappers.PlannedNotificationsMapper
import com.tordedor.domain.notifications.NotificationByUserActionManager
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.utils.AnalyticsEventsManager
import javax.inject.Inject

/**
 * Shows a local push planned by [NotificationByUserActionManager] once its delay has passed; a
 * tap opens the app on the campaign the push names.
 */
class PlannedPushNotificationsWorker(
    private val appContext: Context,
    parameters: WorkerParameters
) : Worker(appContext, parameters) {

    @Inject
    lateinit var analyticsEventsManager: AnalyticsEventsManager

    @Inject
    lateinit var plannedNotificationsMapper: PlannedNotificationsMapper

    @Inject
    lateinit var notificationByUserActionManager: NotificationByUserActionManager

    override fun doWork(): Result {
        // Injection must run before any injected field is read, because a lateinit field throws if
        // it is read before it is set.
        AndroidApplication.getApplicationComponent().inject(this)
        val notification = plannedNotificationsMapper.map(inputData.keyValueMap)

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = appContext.getString(R.string.default_notification_channel_id)
        // Notification channels exist only from Android O. Creating a channel that already exists
        // does not fail, so this can run on every job.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    appContext.getString(R.string.default_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val intent = Intent(appContext, NavigationActivity::class.java)
            .setData(notification.deepLink)
            .setAction(Intent.ACTION_VIEW)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        val pendingIntent = PendingIntent.getActivity(
            appContext,
            id.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(appContext, channelId)
            .setSmallIcon(R.drawable.pm_push)
            .setAutoCancel(true)
            .setContentTitle(notification.title)
            .setContentText(notification.subtitle)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.subtitle))
            .setContentIntent(pendingIntent)
            .setColor(ContextCompat.getColor(appContext, R.color.colorAccent))
        notificationManager.notify(id.hashCode(), builder.build())
        return Result.success()
    }
}
