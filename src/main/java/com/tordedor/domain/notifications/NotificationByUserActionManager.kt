package com.tordedor.domain.notifications

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.tordedor.app.work.PlannedPushNotificationsWorker
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.model.notifications.LiveCasinoPushNotificationsItem
import com.tordedor.domain.notifications.mappers.NotificationByUserActionMapper
import com.tordedor.utils.checkDateForPlannedNotificationWork
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalTime

class NotificationByUserActionManager @Inject constructor(
    private val context: Context,
    private val mapper: NotificationByUserActionMapper,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * Plans the local push that follows the user's action: daysPeriodSending days on, at the local
     * time of day the remote config names (the next day when that moment has passed). Planning
     * again replaces the pending push. Nothing is planned without a valid time, nor a second time
     * on this device when the push is to be sent once per device.
     */
    fun plainNotificationByUserAction(userAction: UserAction) {
        val item = when (userAction) {
            UserAction.LIVE_CASINO_OPEN -> remoteConfigRepository.config.liveCasinoPushNotificationItem
        }
        if (item.shouldSentOncePerDevice && isPlanned(userAction)) return
        val sendTime = sendTime(item) ?: return

        val delaySeconds = TimeUnit.MILLISECONDS.toSeconds(sendTime.millis - DateTime.now().millis)
        val model = mapper.map(userAction, delaySeconds)
        val request = OneTimeWorkRequest.Builder(PlannedPushNotificationsWorker::class.java)
            .setInitialDelay(model.delaySeconds, TimeUnit.SECONDS)
            .setInputData(Data.Builder().putAll(model.intentData).build())
            .addTag(model.tag)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(model.id, model.notificationPolicy, request)
        setPlanned(userAction)
    }

    private fun sendTime(item: LiveCasinoPushNotificationsItem): DateTime? {
        val time = try {
            LocalTime.parse(item.localTimeSending)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return checkDateForPlannedNotificationWork(
            time.toDateTimeToday().plusDays(item.daysPeriodSending)
        )
    }

    private fun isPlanned(userAction: UserAction): Boolean = when (userAction) {
        UserAction.LIVE_CASINO_OPEN -> sharedPreferencesRepository.isLiveCasinoNotificationSentOnce
    }

    private fun setPlanned(userAction: UserAction) {
        when (userAction) {
            UserAction.LIVE_CASINO_OPEN -> sharedPreferencesRepository.isLiveCasinoNotificationSentOnce = true
        }
    }
}
