/*
 * Gson-mapped payload for a batch of errors, with each field written under its JSON key. The outer
 * object holds playback identity, player version and send time, and each nested item describes one
 * error.
 */
package tech.galvatix.player.components.errorlogger

import com.google.gson.annotations.SerializedName

class ErrorLog(
    @SerializedName("playback_id")
    val playbackId: Long?,
    @SerializedName("content_id")
    val contentId: String?,
    @SerializedName("playback_live")
    val playbackLive: Boolean?,
    @SerializedName("player_version")
    val playerVersion: String,
    @SerializedName("event_ts")
    val eventTs: Long,
    @SerializedName("errors")
    val errors: List<ErrorItemLog>
) {

    class ErrorItemLog(
        @SerializedName("sentry_event_id")
        var sentryEventId: String?,
        @SerializedName("no")
        private val no: Int,
        @SerializedName("ts")
        private val ts: Long,
        @SerializedName("type")
        private val type: String?,
        @SerializedName("component")
        private val component: String?,
        @SerializedName("message")
        private val message: String?,
        @SerializedName("code")
        private val code: Int?
    )
}
