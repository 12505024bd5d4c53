/*
 * Handles a failed caption load by turning off captions when the failed one is active, then
 * reporting the title to the event manager.
 */
package tech.galvatix.player.components.captions

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.statistic.EventBundle

internal class CaptionErrorLoadListenerImpl(
    private val captionParser: CaptionParser,
    private val trackSelector: DefaultTrackSelector,
    private val playerPreference: PlayerPreferences,
    private val componentEventManager: ComponentEventManager
) : CaptionErrorLoadListener {

    override fun onCaptionLoadError(captionTitle: String?) {
        // A null title with no active caption also matches here.
        if (playerPreference.activeCaption?.title == captionTitle) {
            val clearedCaptionsParameters =
                captionParser.getClearedParamBuilderByType(C.TRACK_TYPE_TEXT) ?: return
            trackSelector.setParameters(clearedCaptionsParameters)
            playerPreference.activeCaption = null
        }
        // 20: track error message key, 10039: track error event
        EventBundle().also {
            it.put(20, captionTitle)
            componentEventManager.notify(10039, it)
        }
    }

}
