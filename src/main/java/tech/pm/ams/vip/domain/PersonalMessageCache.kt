/*
 * Keeps one personal message in a private preferences file as three entries: its text, its
 * time-to-live and its update time, both times as epoch milliseconds. The getter rebuilds the
 * message, save overwrites it and clear wipes the file.
 */
package tech.pm.ams.vip.domain

import android.content.Context
import org.joda.time.DateTime

/**
 * The personal message last shown, kept across starts so that a message is shown once.
 */
internal class PersonalMessageCache(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    val cachedPersonalMessage: VipUser.PersonalMessage?
        get() {
            // A missing text means nothing is cached, so the times are read only when the text
            // exists; a missing time would read as 0, the epoch.
            val message = preferences.getString(MESSAGE, null) ?: return null
            return VipUser.PersonalMessage(
                personalMessage = message,
                personalMessageTtl = DateTime(preferences.getLong(TTL, 0)),
                personalMessageUpdatedAt = DateTime(preferences.getLong(UPDATED_AT, 0))
            )
        }

    fun savePersonalMessageToCache(message: VipUser.PersonalMessage) {
        preferences.edit()
            .putString(MESSAGE, message.personalMessage)
            .putLong(TTL, message.personalMessageTtl.millis)
            .putLong(UPDATED_AT, message.personalMessageUpdatedAt.millis)
            .apply()
    }

    fun clearPersonalMessageCache() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFERENCES = "vip-personal-message"
        const val MESSAGE = "message"
        const val TTL = "ttl"
        const val UPDATED_AT = "updated-at"
    }
}
