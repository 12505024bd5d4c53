/*
 * Turns ExoPlayer callbacks into playback events for an EventManager and a ComponentEventManager,
 * and reports errors and lifecycle milestones to an optional UmaExoPlayerCallback. Most logic
 * lives in onPlayerStateChanged. It seeks once to a pending requested position, emits buffering,
 * ready, play, pause and finish events, and starts schedulePositionUpdate while playing.
 * onTimelineChanged fills mediaPlayListsUris from the current manifest, and onTracksChanged and
 * getChunkUrlById then index that list. The bandwidth listener is registered at construction, and
 * release cancels pending posts on handler and removes that listener.
 */
package tech.galvatix.player.common.data.repository

import android.net.Uri
import android.os.Handler

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.HttpDataSource

import java.net.ConnectException

import bandwidth.BandwidthListenerImpl

import playback.PositionUpdateRunnable

import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.trackparser.VideoTrackParser
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput

/**
 * callbackHandler is used only to deliver bandwidth events. handler carries the position-update
 * posts.
 */
internal class UmaExoPlayerListenerImpl(
    callbackHandler: Handler,
    private val handler: Handler,
    private val eventManager: EventManager,
    private val visitor: UmaPlayerVisitorInput,
    private val bandwidthMeter: BandwidthMeter,
    private val videoTrackParser: VideoTrackParser,
    private val componentEventManager: ComponentEventManager,
    private val exoPlayerErrorCallback: ExoPlayerErrorCallback
) : UmaExoPlayerListener {

    /**
     * Stays null until a timeline change finds a manifest, and clear sets it back to null; while
     * it is null, getChunkUrlById returns null and onTracksChanged does nothing.
     */
    override var mediaPlayListsUris: List<Uri>? = null
    override var umaExoPlayerCallback: UmaExoPlayerCallback? = null
    /**
     * Applied at most once, on the first READY of non-live content, and clamped to the duration.
     */
    override var requestedPosition: Long? = null
    override var isPlayWhenReadyNow: Boolean = false
    override var lastPosition: Long = 0L

    // 0 means that no player state has been reported yet
    private var playbackState: Int = 0

    /**
     * Set on BUFFERING and cleared when READY or ENDED emits BUFFERING_FINISHED.
     */
    private var buffering: Boolean = false
    private var requestedPositionApplied: Boolean = false
    /**
     * clear resets this flag, so the next READY emits READY and the track-count event again.
     */
    private var firstReady: Boolean = false
    /**
     * Cleared by IDLE, so a later READY after the first one emits RENEWAL.
     */
    private var resumed: Boolean = false
    /**
     * clear does not reset this, so onFirstTrackChanged is called at most once per instance.
     */
    private var firstTrackNotified: Boolean = false

    /**
     * Registered in init and removed in release; it holds a reference to this listener.
     */
    private val bandwidthListener: BandwidthMeter.EventListener = BandwidthListenerImpl(this)

    init {
        bandwidthMeter.addEventListener(callbackHandler, bandwidthListener)
    }

    /**
     * A null token removes every callback and message on handler, including a pending position
     * update.
     */
    fun removePendingCallbacks() = handler.removeCallbacksAndMessages(null)

    fun schedulePositionUpdate() {
        // Cancelling first keeps at most one position update pending.
        removePendingCallbacks()
        umaExoPlayerCallback?.let {
            // For non-live content at or past the duration, it reports the end itself instead of
            // rescheduling. The synthesized ENDED state emits FINISH, and the ticker stops.
            if (!it.isLive && it.getPlayerPosition() >= it.getDuration()) {
                onIsPlayingChanged(false)
                onPlayerStateChanged(false, Player.STATE_ENDED)
                return
            }

            eventManager.notify(UmaPlayerEvents.ON_POSITION_CHANGED)
            lastPosition = it.getPlayerPosition()
            // Ticks once per second; lastPosition holds the position read on the latest tick.
            handler.postDelayed(PositionUpdateRunnable(this), 1000)
        }
    }

    override fun clear() {
        mediaPlayListsUris = null
        firstReady = false
    }

    override fun getChunkUrlById(chunkId: Int): String? =
        mediaPlayListsUris?.let {
            // With three URIs, ids 0 to 2 return a URI, while 3 or -1 return null.
            if (chunkId >= 0 && chunkId < it.size) {
                it[chunkId].toString()
            } else {
                null
            }
        }

    override fun onPlayerError(error: ExoPlaybackException) {
        eventManager.notify(UmaPlayerEvents.ERROR)
        error.printStackTrace()

        // The extracted exception is used only for logging; the classification below inspects
        // error itself.
        val exception = when (error.type) {
            ExoPlaybackException.TYPE_SOURCE -> error.sourceException
            ExoPlaybackException.TYPE_RENDERER -> error.rendererException
            ExoPlaybackException.TYPE_UNEXPECTED -> error.unexpectedException
            ExoPlaybackException.TYPE_REMOTE -> error
            else -> error
        }
        Utils.printError(exception)

        // The first matching cause wins, so the order of the checks matters
        val errorType = when {
            // If the error was already processed, the ERROR event above has still been sent, but
            // onPrepareError is skipped.
            exoPlayerErrorCallback.hasExoPlayerErrorBeenProcessed() -> null
            // InvalidResponseCodeException extends HttpDataSourceException, so it must be tested
            // first or it would map to 5.
            error?.hasCause<HttpDataSource.InvalidResponseCodeException>() == true -> 3
            error?.hasCause<HttpDataSource.HttpDataSourceException>() == true -> 5
            error?.hasCause<DrmSession.DrmSessionException>() == true -> 1
            error?.hasCause<ConnectException>() == true -> 2
            error?.hasCause<ParserException>() == true -> 4
            else -> 0
        }

        if (errorType != null) {
            umaExoPlayerCallback?.onPrepareError(
                errorType,
                error.message
            )
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, newState: Int) {
        removePendingCallbacks()

        // When the callback is null, this still counts as non-live, so a READY marks the position
        // as applied without seeking.
        if (!requestedPositionApplied && umaExoPlayerCallback?.isLive != true) {
            requestedPosition?.let { position ->
                var positionApplied = position
                // States before READY leave the request pending for a later call.
                if (newState == Player.STATE_READY) {
                    requestedPositionApplied = true
                    umaExoPlayerCallback?.run {
                        // A request of 90000 with a duration of 60000 seeks to 60000; a null
                        // duration seeks to 0.
                        positionApplied = getDuration()?.let {
                            if (position > it) {
                                it
                            } else {
                                position
                            }
                        } ?: 0L
                        seekTo(positionApplied)
                    }
                }
            }
        }

        isPlayWhenReadyNow = playWhenReady
        val oldPlayerState = playbackState

        // A repeated READY is not skipped, because a play/pause toggle arrives with the same state
        // and must still emit PLAY or PAUSE.
        if (oldPlayerState != newState || oldPlayerState == Player.STATE_READY) {
            // Leaving buffering for READY or ENDED emits BUFFERING_FINISHED once. IDLE keeps the
            // flag set.
            if (newState != Player.STATE_BUFFERING && newState != Player.STATE_IDLE && buffering) {
                buffering = false
                eventManager.notify(UmaPlayerEvents.BUFFERING_FINISHED)
            }

            when (newState) {
                Player.STATE_IDLE -> {
                    resumed = false
                    eventManager.notify(UmaPlayerEvents.IDLE)
                }
                Player.STATE_BUFFERING -> {
                    buffering = true
                    eventManager.notify(UmaPlayerEvents.BUFFERING)
                }
                Player.STATE_READY -> {
                    umaExoPlayerCallback?.onPlayerReady()

                    if (!firstReady) {
                        firstReady = true

                        val bundle = EventBundle().apply {
                            // Sends the video track count under key 16 once per firstReady cycle.
                            put(16, videoTrackParser.getVideoTrackCount())
                        }
                        componentEventManager.notify(10026, bundle)

                        eventManager.notify(UmaPlayerEvents.READY)

                        // The first READY while paused stores the state and returns early, so
                        // PAUSE is not emitted for it.
                        if (!isPlayWhenReadyNow) {
                            resumed = true
                            playbackState = newState
                            return
                        }
                    } else if (!resumed) {
                        // Reached when READY follows IDLE after the first ready, as on recovery.
                        eventManager.notify(UmaPlayerEvents.RENEWAL)
                    }

                    resumed = true
                    if (isPlayWhenReadyNow) {
                        eventManager.notify(UmaPlayerEvents.PLAY)
                        // The ticker starts only when playing; pausing leaves it cancelled by the
                        // removal at the top.
                        schedulePositionUpdate()
                    } else {
                        eventManager.notify(UmaPlayerEvents.PAUSE)
                    }
                }
                Player.STATE_ENDED -> eventManager.notify(UmaPlayerEvents.FINISH)
                else -> {
                    // No-op
                }
            }
            // Stored after the events so that the next call compares against this state.
            playbackState = newState
        }
    }

    override fun onRenderedFirstFrame() {
        eventManager.notify(UmaPlayerEvents.RENDER_FIRST_FRAME)
    }

    override fun onTimelineChanged(timeline: Timeline, @Player.TimelineChangeReason reason: Int) {
        // onManifestFetched is sent on every timeline change, even when no manifest is available.
        umaExoPlayerCallback?.onManifestFetched()
        umaExoPlayerCallback?.currentManifest?.let {
            val parser = ManifestParser(it)
            mediaPlayListsUris = parser.getMediaPlayListUris()
            // Pairs the parser's last chunk time with the wall-clock time at which it was read.
            visitor.setLastChunkTimeToCurrentTime(Pair(parser.getLastChunkTime(), System.currentTimeMillis()))
        }
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        // Without parsed playlist URIs, track changes are ignored, and the first-track callback is
        // not fired either.
        val chunksOnPlaylist = mediaPlayListsUris?.size ?: return

        // Takes the first selection whose selected MIME type contains "video" and uses its index
        // within the track group as the playlist index.
        val trackIndex = (0 until trackSelections.length)
            .mapNotNull { trackSelections[it] }
            .filterIsInstance<ExoTrackSelection>()
            .firstOrNull { it.selectedFormat.sampleMimeType?.contains("video") == true }
            ?.selectedIndexInTrackGroup
        trackIndex ?: return

        // With three URIs and a selected index of 1, the second URI is sent under key 25 with
        // event 10038; an index of 3 sends nothing.
        if (chunksOnPlaylist > 0 && trackIndex < chunksOnPlaylist) {
            val nextPlaylistUri = mediaPlayListsUris?.get(trackIndex)

            if (nextPlaylistUri != null) {
                val bundle: EventBundle = EventBundle().apply {
                    put(25, nextPlaylistUri)
                }
                componentEventManager.notify(10038, bundle)
            }
        }

        if (!firstTrackNotified) {
            firstTrackNotified = true
            umaExoPlayerCallback?.onFirstTrackChanged()
        }
    }

    override fun release() {
        // Cancels the ticker before dropping the callback, so a pending update cannot run after
        // release.
        removePendingCallbacks()
        umaExoPlayerCallback = null
        bandwidthMeter.removeEventListener(bandwidthListener)
    }
}
