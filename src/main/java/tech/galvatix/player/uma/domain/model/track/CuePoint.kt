/*
 * Describes one marker on a track's timeline, read from the JSON keys named by SerializedName:
 * where it sits, which chapter or overlay it shows, and whether playback pauses there, navigation
 * shows or seeking is barred.
 */
package tech.galvatix.player.uma.domain.model.track

import com.google.gson.annotations.SerializedName

internal class CuePoint(
    @SerializedName("chapter_type")
    val chapterType: String?,
    /**
     * время проигрывания трека в секундах
     */
    @SerializedName("time")
    val timeSec: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("is_pause")
    val isPause: Boolean,
    @SerializedName("show_navigation")
    val showNavigation: Boolean,
    @SerializedName("forbid_seek")
    val forbidSeek: Boolean,
    @SerializedName("chapter_title")
    val chapterTitle: String?,
    @SerializedName("chapter_owner_id")
    val chapterOwnerId: String?,
    @SerializedName("overlay_title")
    val overlayTitle: String?,
    @SerializedName("overlay_url")
    val overlayUrl: String?
)
