/*
 * Holds track metadata parsed by Gson and exposes it through the TrackInfo and LockScreen
 * interfaces. SerializedName maps snake_case JSON keys to properties, while unannotated ones such
 * as id, html, size and pepper are read under their own names.
 */
package tech.galvatix.player.uma.domain.model.track

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import tech.galvatix.player.components.captions.CaptionFromBack
import tech.galvatix.player.uma.domain.model.lockscreen.Detail
import tech.galvatix.player.uma.domain.model.lockscreen.LockScreen

/**
 * Every property is nullable, so a key missing from the JSON leaves null instead of failing the
 * parse, and callers must null-check. Expose matters when Gson is set to skip unexposed fields.
 * postingAuthorId, tags and pepper accept any JSON type, and detail is the only var, so it can be
 * reassigned.
 */
internal class TrackInfoResponse(
    @Expose override val id: String?,
    @Expose @SerializedName("video_url") override val videoUrl: String?,
    @Expose override val html: String?,
    @Expose @SerializedName("is_licensed") override val isLicensed: Boolean?,
    @Expose @SerializedName("gpmd_id") override val gpmdId: Int?,
    @Expose @SerializedName("gpmd_puidl") override val gpmdPuidl: Int?,
    @Expose @SerializedName("author") override val author: Author?,
    @Expose override val size: Int?,
    @Expose override val duration: Int?,
    @Expose @SerializedName("posting_author_id") override val postingAuthorId: Any?,
    @Expose @SerializedName("has_video") override val hasVideo: Boolean?,
    @Expose @SerializedName("captions") override val captions: Array<CaptionFromBack>?,
    @Expose @SerializedName("cuepoints") override val cuePoints: Array<CuePoint?>?,
    @Expose override val tags: Array<Any?>?,
    @Expose override val category: Category?,
    @Expose @SerializedName("thumbnail_url") override val thumbnailUrl: String?,
    @Expose @SerializedName("is_livestream") override val isLivestream: Boolean?,
    @Expose @SerializedName("title") override val title: String?,
    @Expose @SerializedName("is_adult") override val isAdult: Boolean?,
    @Expose @SerializedName("is_hidden") override val isHidden: Boolean?,
    @Expose @SerializedName("track_id") override val trackId: Int?,
    @Expose @SerializedName("is_external") override val isExternal: Boolean?,
    @Expose override val pepper: Any?,
    @Expose @SerializedName("age_restriction") override val ageRestriction: String?,
    @Expose @SerializedName("smoking_restriction") override val smokingRestriction: String?,
    @Expose @SerializedName("detail") override var detail: Detail?
) : TrackInfo, LockScreen
