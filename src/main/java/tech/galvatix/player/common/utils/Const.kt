/*
 * Holds shared constants; the time units are chained multiples of ONE_SEC = 1000L, so ONE_HOUR is
 * 3,600,000 and ONE_DAY is 86,400,000, all typed Long.
 */
package tech.galvatix.player.common.utils

/**
 * App constants
 *
 */
object Const {
    const val ONE_SEC = 1000L
    const val ONE_MINUTE = 60 * ONE_SEC
    const val ONE_HOUR = 60 * ONE_MINUTE
    const val ONE_DAY = 24 * ONE_HOUR

    internal const val ENCODING_SCHEME = "UTF-8"

    const val UNINITIALIZED = -1

    const val UMA_DOWNLOAD_NOTIFICATION_CHANNEL_ID = "UMA_DOWNLOAD_NOTIFICATION_CHANNEL_ID"

    const val DEFAULT_DOWNLOAD_QUALITY = 6

    const val HEADER_USER_AGENT_ID = "X-User-Agent-ID"
}
