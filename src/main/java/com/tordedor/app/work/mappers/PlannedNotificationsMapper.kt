package com.tordedor.app.work.mappers

import android.content.Context
import android.net.Uri
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.utils.mapFirebaseNotificationDataToDeepLink
import javax.inject.Inject

/**
 * Reads a planned push from the work's input data: its texts and the deep link that its tap
 * opens, built the same way as for a push from the server.
 */
class PlannedNotificationsMapper @Inject constructor(
    private val context: Context,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    class PlannedNotification(val title: String, val subtitle: String, val deepLink: Uri)

    fun map(data: Map<String, Any?>): PlannedNotification {
        val strings = HashMap<String, String>()
        data.forEach { (key, value) -> if (value is String) strings[key] = value }
        return PlannedNotification(
            title = strings[TITLE_KEY].orEmpty(),
            subtitle = strings[SUBTITLE_KEY].orEmpty(),
            deepLink = mapFirebaseNotificationDataToDeepLink(strings)
        )
    }

    companion object {
        const val TITLE_KEY = "notification_title"
        const val SUBTITLE_KEY = "notification_subtitle"
    }
}
