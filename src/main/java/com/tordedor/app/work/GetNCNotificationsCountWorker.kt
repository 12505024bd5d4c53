/*
 * Periodically checks the notifications-center message count and shows or removes a single
 * notification that opens that section. The check runs only when the remote config enables the
 * notifications center. It loads launch info, then the message count, then takes the first stored
 * count. A zero or missing count cancels the notification; any other count posts it. The
 * companion's start schedules the job as unique periodic work whose first run lands on a given
 * hour, and finish cancels it by the same name.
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
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tordedor.R
import com.tordedor.app.AndroidApplication
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.notification.GetNCMessagesCountUseCase
import com.tordedor.domain.notification.NCNotificationsStorage
import com.tordedor.domain.remoteconfig.GetLaunchInfoUseCase
import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder
import com.tordedor.presentation.navigation.NavigationActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTime

class GetNCNotificationsCountWorker(private val context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    @Inject lateinit var getLaunchInfoUseCase: GetLaunchInfoUseCase
    @Inject lateinit var remoteConfigRepository: RemoteConfigRepository
    @Inject lateinit var getNCMessagesCountUseCase: GetNCMessagesCountUseCase
    @Inject lateinit var ncNotificationsStorage: NCNotificationsStorage
    @Inject lateinit var customSchemeBuilder: CustomSchemeBuilder
    @Inject lateinit var resourcesRepository: ResourcesRepository

    override fun doWork(): Result {

        // The @Inject fields are lateinit, so they must be injected before anything else in doWork
        // touches them.
        AndroidApplication.getApplicationComponent().inject(this)

        // If the feature is disabled, takeIf yields null and the Elvis returns success without
        // touching any notification. Otherwise each step starts only after the previous completes.
        // blockingGet then holds this background thread until the storage emits its first count,
        // and rethrows any error out of doWork.
        val count = getLaunchInfoUseCase()
            .takeIf { remoteConfigRepository.config.notificationsCenterParameters.enabled }
            ?.andThen(getNCMessagesCountUseCase())
            ?.andThen(ncNotificationsStorage.observeNCNotificationsCount())
            ?.firstOrError()
            ?.blockingGet()
            ?: return Result.success()

        // A null count counts as zero. Cancel uses the same id as notify below, so it removes the
        // notification posted by an earlier run.
        if ((count.count ?: 0) == 0) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(43211243)
        } else {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val notificationChannelId = context.getString(R.string.nc_notification_channel_id)
            // Channels exist only from API 26. Creating the same channel id on every run does not
            // add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(notificationChannelId, context.getString(R.string.nc_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(notificationChannel)
            }

            val intent = Intent(context, NavigationActivity::class.java).apply {
                data = customSchemeBuilder.buildServiceToServiceCustomSchemeUri(DiscoveryServices.NOTIFICATION_CENTER.serviceName)
                action = Intent.ACTION_VIEW
                // NEW_TASK is needed to start an activity from a non-activity context.
                // REORDER_TO_FRONT brings an existing NavigationActivity forward instead of
                // stacking another.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }

            // With request code 0 and FLAG_UPDATE_CURRENT, a matching existing PendingIntent is
            // reused with its extras replaced.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            // The notification is built and posted here.
            val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
                .setSmallIcon(R.drawable.pm_push)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setFullScreenIntent(pendingIntent, true)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
            // The fixed id means later runs replace this notification rather than add new ones.
            notificationManager.notify(43211243, notificationBuilder.build())
        }

        return Result.success()
    }

    companion object {

        private const val WORKER_TAG = "GetNCNotificationsCountWorker"

        /**
         * Schedules nothing if either value is null or -1. The start hour is an hour of day.
         */
        fun start(context: Context, requestStartTimeHours: Long?, requestPeriodHours: Long?) {
            val startTimeHours = requestStartTimeHours
                ?.takeIf { it != -1L }
                ?: return
            val periodHours = requestPeriodHours
                ?.takeIf { it != -1L }
                ?: return

            val workManager = WorkManager.getInstance(context)
            val request = PeriodicWorkRequest.Builder(GetNCNotificationsCountWorker::class.java, periodHours, TimeUnit.HOURS)
                .setInitialDelay(
                    run {
                        val currentTime = DateTime()
                        // If the start hour has already been reached today, the first run moves to
                        // tomorrow. For example, at 14:30 with start 9 the target is tomorrow
                        // 09:00, a delay of about 18.5 hours. At 07:15 with start 9 the target is
                        // today 09:00, about 1 hour 45 minutes away.
                        val startTime = if (currentTime.hourOfDay >= startTimeHours) currentTime.plusDays(1) else currentTime
                        startTime
                            .withHourOfDay(startTimeHours.toInt())
                            .withMinuteOfHour(0)
                            .millis - currentTime.millis
                    },
                    TimeUnit.MILLISECONDS
                )
                .build()

            // KEEP ignores this request while work under this name is already enqueued. A new
            // start hour or period therefore takes effect only after finish has cancelled the old
            // work.
            workManager.enqueueUniquePeriodicWork(WORKER_TAG, ExistingPeriodicWorkPolicy.KEEP, request)
        }

        fun finish(context: Context) {
            val workManager = WorkManager.getInstance(context)
            workManager.cancelUniqueWork(WORKER_TAG)
        }
    }

}
