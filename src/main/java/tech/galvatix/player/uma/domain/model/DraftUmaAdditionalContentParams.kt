/*
 * Builds the player's per-video settings from a successful option response, using defaults where
 * the appearance block or its fields are absent. newInstance is the only way to construct it. The
 * caption, cue-point and restriction text fields start null and are assigned afterwards.
 */
package tech.galvatix.player.uma.domain.model

import android.graphics.Color
import tech.galvatix.player.components.captions.CaptionFromBack
import tech.galvatix.player.uma.domain.model.option.success.Advert
import tech.galvatix.player.uma.domain.model.option.success.OptionSuccess
import tech.galvatix.player.uma.domain.model.track.CaptionsCuePoint

@Suppress("LongParameterList")
internal class DraftUmaAdditionalContentParams private constructor(
    val color: Int?,
    val viewerId: Int?,
    val videoId: String,
    val referer: String?,
    val adverts: Array<Advert>?,
    val shouldAutoStart: Boolean,
    val thumbnailImageUrl: String?,
    val stepThumbnailPreview: Long,
    val showAgeRestriction: Boolean,
    val showAgeRestrictionTime: Int?,
    val allowThumbnailPreview: Boolean,
    val frequencyThumbnailPreview: Long,
    val showSmokingRestriction: Boolean,
    val showSmokingRestrictionTime: Int?
) {
    var captionsCuePoint: CaptionsCuePoint? = null
    var captions: List<CaptionFromBack>? = null

    var ageRestriction: String? = null
    var smokingRestriction: String? = null

    companion object {
        fun newInstance(videoId: String, option: OptionSuccess): DraftUmaAdditionalContentParams {
            val adverts = option.adverts
            return with(option.appearance) {
                DraftUmaAdditionalContentParams(
                    color = this?.color.parseColor(),
                    shouldAutoStart = this?.extendedAutoStart != AUTOSTART_OFF,
                    thumbnailImageUrl = option.thumbnailUrl,
                    referer = option.referer.notNullOrBlank(),
                    viewerId = option.viewer,
                    videoId = videoId,
                    adverts = adverts,
                    showAgeRestriction = this?.showAgeRestriction ?: false,
                    showAgeRestrictionTime = this?.showAgeRestrictionTime,
                    stepThumbnailPreview = this?.stepThumbnailPreview?.takeIf { it > 0 }?.times(1000L) ?: 10000L,
                    allowThumbnailPreview = this?.allowThumbnailPreview ?: false,
                    frequencyThumbnailPreview = this?.frequencyThumbnailPreview?.takeIf { it > 0 } ?: 200L,
                    showSmokingRestriction = this?.showSmokingRestriction ?: false,
                    showSmokingRestrictionTime = this?.showSmokingRestrictionTime
                )
            }
        }

        /**
         * Only null and empty strings map to null, and a whitespace-only string is returned as it
         * is.
         */
        private fun String?.notNullOrBlank(): String? = if (this.isNullOrEmpty()) null else this

        private fun String?.parseColor(): Int? {
            this ?: return null
            return try {
                // The value comes without the leading hash, so "FF0000" is parsed as "#FF0000".
                // Any text that Color.parseColor rejects gives null instead of an exception.
                Color.parseColor("#$this")
            } catch (e: Exception) {
                null
            }
        }

        private const val AUTOSTART_OFF = "off"
    }
}
