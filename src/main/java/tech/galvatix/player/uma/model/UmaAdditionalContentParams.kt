package tech.galvatix.player.uma.model

import tech.galvatix.player.components.captions.CaptionFromBack
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.track.CaptionsCuePoint

/**
 * Auxiliary content parameters of the player.
 */
internal class UmaAdditionalContentParams private constructor(
    val viewerId: Int?,
    val videoId: String,
    val referer: String?,
    val shouldAutoStart: Boolean,
    val ageRestriction: String?,
    val showAgeRestriction: Boolean,
    val showAgeRestrictionTime: Int?,
    val stepThumbnailPreview: Long,
    val allowThumbnailPreview: Boolean,
    val frequencyThumbnailPreview: Long,
    val captions: List<CaptionFromBack>?,
    val captionsCuePoint: CaptionsCuePoint?,
    val smokingRestriction: String?,
    val showSmokingRestriction: Boolean,
    val showSmokingRestrictionTime: Int?,
) {

    /**
     * Internal factory of [UmaAdditionalContentParams].
     */
    companion object {

        /**
         * Creates [UmaAdditionalContentParams] instance from [DraftUmaAdditionalContentParams] object.
         * This allows you to initialize fields that don't have a public setter, but required in [UmaAdditionalContentParams] constructor.
         *
         * @param duac helper DTO object
         */
        fun newInstance(
            duac: DraftUmaAdditionalContentParams
        ) = UmaAdditionalContentParams(
            viewerId = duac.viewerId,
            videoId = duac.videoId,
            referer = duac.referer,
            shouldAutoStart = duac.shouldAutoStart,
            ageRestriction = duac.ageRestriction,
            showAgeRestriction = duac.showAgeRestriction,
            showAgeRestrictionTime = duac.showAgeRestrictionTime,
            stepThumbnailPreview = duac.stepThumbnailPreview,
            allowThumbnailPreview = duac.allowThumbnailPreview,
            frequencyThumbnailPreview = duac.frequencyThumbnailPreview,
            captions = duac.captions,
            captionsCuePoint = duac.captionsCuePoint,
            smokingRestriction = duac.smokingRestriction,
            showSmokingRestriction = duac.showSmokingRestriction,
            showSmokingRestrictionTime = duac.showSmokingRestrictionTime,
        )
    }
}
