/*
 * One shared TemplateParams instance is written from three sides: the session values on each
 * playback parameter change, the video id on each event 4 from the event manager, and the player
 * and visitor values each time getActualParams runs. Values from the first two stay until the next
 * change or event replaces them, while getActualParams overwrites its own on every call and
 * returns that same instance, not a copy. Setting null removes a name, so its placeholder is left
 * unresolved in templates.
 */
package tech.galvatix.player.components.templateparam

import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.components.playbackparam.PlaybackParam
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.components.statistic.utils.StatUtils
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.EventListener
import tech.galvatix.player.pub.view.IPlayerController
import tech.galvatix.player.uma.model.UmaAdditionalContentParams
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorOutput

/**
 * Keeps [templateParams] up to date with the playback: the session (playback id, content, live)
 * as it changes, the video id of each loaded content (event 4), and the position, duration, bitrate
 * and the rest when the parameters are asked for.
 */
internal class TemplateParamsHolder(
    eventManager: EventManager,
    val templateParams: TemplateParams,
    private val visitorOutput: UmaPlayerVisitorOutput,
    private val playerController: IPlayerController,
    private val playerPreferences: PlayerPreferences,
) : PlaybackParamsHolder.PlaybackParamsChangeListener, EventListener {

    init {
        // Subscribes to event 4 alone; onEvent still checks the code and ignores any other.
        eventManager.subscribe(this, CONTENT_LOADED)
    }

    override fun onPlaybackParamsChanged(params: PlaybackParam) {
        templateParams[TemplateParams.PLAYBACK_ID] = params.playbackId
        templateParams[TemplateParams.CONTENT_ID] = params.contentId
        templateParams[TemplateParams.IS_LIVE] = params.playbackLive
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        if (event == CONTENT_LOADED) {
            // A missing bundle, a missing entry 15 or a value of another type removes the video id
            // rather than keeping the previous content's.
            templateParams[TemplateParams.VIDEO_ID] = (data?.get(UMA_CONTENT_PARAMS) as? UmaAdditionalContentParams)?.videoId
        }
    }

    /**
     * The parameters as they are now.
     */
    fun getActualParams(): TemplateParams = templateParams.apply {
        this[TemplateParams.POSITION] = playerController.time / MILLIS_IN_SECOND
        // A zero or negative duration becomes null and removes the value; 90 000 ms gives 90.
        this[TemplateParams.DURATION] = playerController.duration.takeIf { it > 0 }?.div(MILLIS_IN_SECOND)
        this[TemplateParams.VIEWER_ID] = visitorOutput.viewerId
        this[TemplateParams.BITRATE] = visitorOutput.bitrate
        this[TemplateParams.TRACK_URL] = visitorOutput.trackUrl
        this[TemplateParams.FTS] = StatUtils.getFts(visitorOutput.lastChunkTimeToCurrentTime)
        this[TemplateParams.PROFILE] = visitorOutput.profile
        this[TemplateParams.CAPTIONS] = playerPreferences.activeCaption?.title
        // Also refreshes timestamp and random on every call, so two consecutive results carry
        // different values.
        updateParamMap()
    }

    private companion object {
        const val CONTENT_LOADED = 4
        const val UMA_CONTENT_PARAMS = 15
        const val MILLIS_IN_SECOND = 1000L
    }
}
