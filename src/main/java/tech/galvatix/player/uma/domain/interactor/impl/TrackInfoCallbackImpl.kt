/*
 * Handles the track-info response of one content. On success it writes captions, the captions cue
 * point and the restrictions into the params it was given, then sends the response and those
 * params to the output. On a lock it sends the lock error built in the best language.
 */
package tech.galvatix.player.uma.domain.interactor.impl

import tech.galvatix.player.uma.data.repository.ParserUtils
import tech.galvatix.player.uma.data.repository.ResponseCallback
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.lockscreen.LockScreen
import tech.galvatix.player.uma.domain.model.track.CaptionsCuePoint
import tech.galvatix.player.uma.domain.model.track.CuePointType
import tech.galvatix.player.uma.domain.model.track.TrackInfoResponse

/**
 * Adds the track info of a content to its parameters: captions, the cue point of the captions and
 * the age and smoking restrictions; then reports both.
 */
internal class TrackInfoCallbackImpl(
    private val output: UmaInteractorOutput,
    private val umaParams: DraftUmaAdditionalContentParams?,
) : ResponseCallback<TrackInfoResponse> {

    override fun onSuccess(model: TrackInfoResponse) {
        // With null params nothing is stored, but the response still reaches the output together
        // with the null.
        umaParams?.apply {
            // Each response replaces the earlier values, with null wherever the response lacks a
            // field.
            captions = model.captions?.toList()
            captionsCuePoint = model.cuePoints
                ?.firstOrNull { it?.chapterType == CuePointType.CAPTIONS }
                ?.let { CaptionsCuePoint(it.timeSec) }
            ageRestriction = model.ageRestriction
            smokingRestriction = model.smokingRestriction
        }
        output.onTrackInfoFetched(model, umaParams)
    }

    override fun onLock(lock: LockScreen) {
        output.onLockFetched(lock.detail?.let { it.createLock(ParserUtils.bestLanguage(it.languages)) })
    }
}
