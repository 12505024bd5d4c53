package com.tordedor.app.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.tordedor.R
import com.tordedor.app.AndroidApplication
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.utils.mapBetslipNotificationToDeepLink

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class BetslipNotificationWorker(
    private val appContext: Context,
    parameters: WorkerParameters,
) : Worker(appContext, parameters) {

    @Inject
    lateinit var resourcesRepository: ResourcesRepository

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    override fun doWork(): Result {
        // WorkManager creates this worker, not the DI graph, so the lateinit repositories must be
        // injected here before they are read.
        AndroidApplication.getApplicationComponent().inject(this)

        val diff = System.currentTimeMillis() - sharedPreferencesRepository.getBetslipNotificationDateMillis()
        // toHours truncates, so 24 h 59 min still gives 24 and counts as inside the current
        // window.
        val diffInHours = TimeUnit.MILLISECONDS.toHours(diff)

        // Within a 24 hour window at most the remotely configured number of notifications is shown
        if (diffInHours <= 24L && sharedPreferencesRepository.getBetslipNotificationsCounter() >=
            remoteConfigRepository.getConfig().betslipNotificationsCount
        ) {
            // Success rather than failure or retry, so a run over the cap ends quietly with no
            // notification.
            return Result.success()
        } else if (diffInHours > 24L) {
            // A run after the window has ended starts a new window now and resets the counter to
            // 1, counting the notification this run posts.
            sharedPreferencesRepository.setBetslipNotificationDateMillis(System.currentTimeMillis())
            sharedPreferencesRepository.setBetslipNotificationsCounter(1)
        } else {
            // The counter is raised before the notification is posted.
            sharedPreferencesRepository.setBetslipNotificationsCounter(sharedPreferencesRepository.getBetslipNotificationsCounter() + 1)
        }

        val notificationManager = appContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelId = appContext
            .getString(R.string.betslip_notification_channel_id)

        // Channels exist only from API 26; creating one again with the same id does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = appContext
                .getString(R.string.betslip_notification_channel_name)
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        val navigationActivityIntent = Intent(appContext, NavigationActivity::class.java)
            .setData(mapBetslipNotificationToDeepLink())
            .setAction(Intent.ACTION_VIEW)
            .setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, updated to the latest intent.
        val navigationActivityIntentPendingIntent = PendingIntent.getActivity(
            appContext,
            0,
            navigationActivityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The id is random in 0..9999, so a new notification usually sits beside earlier ones; a
        // repeated id replaces the earlier one.
        val id = (Math.random() * 10000).toInt()
        val content = resourcesRepository.getString(R.string.betslip_notification_content)
        val builder = NotificationCompat.Builder(appContext, channelId)
            .setSmallIcon(R.drawable.pm_push)
            .setAutoCancel(true)
            .setContentText(content)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(content)
            )
            .setContentIntent(navigationActivityIntentPendingIntent)
            .setFullScreenIntent(navigationActivityIntentPendingIntent, true)
            .setColor(ContextCompat.getColor(appContext, R.color.colorAccent))

        notificationManager.notify(id, builder.build())

        return Result.success()
    }

    companion object {

        private const val WORK_NAME = "BetslipNotificationWorker"

        /**
         * REPLACE cancels any pending run and restarts the 5-minute delay, so at most one run is
         * queued under WORK_NAME.
         */
        fun start(context: Context) {
            val workRequest = OneTimeWorkRequest.Builder(BetslipNotificationWorker::class.java)
                .setInitialDelay(
                    5,
                    TimeUnit.MINUTES
                )
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    WORK_NAME,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
        }

        /**
         * Cancels only work still queued under WORK_NAME.
         */
        fun finish(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        }
    }
}
