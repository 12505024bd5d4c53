package tech.galvatix.player.common.data.repository

import android.content.Context
import com.google.android.exoplayer2.SimpleExoPlayer
import tech.galvatix.player.common.data.quality.InternalQuality
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.domain.content.MediaSourceHelper
import tech.galvatix.player.common.domain.trackparser.VideoTrackParser
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.components.captions.CaptionFromBack
import tech.galvatix.player.components.captions.CaptionParser
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.provider.model.Content

/**
 * The ExoPlayer of the UMA player: plays the provider's contents and exposes their qualities and
 * captions. A playback failure makes it prepare the content once more, from the network only;
 * a second failure in a row stays.
 */
internal class UmaExoPlayer(
    builder: Builder,
    private val captionParser: CaptionParser,
    private val videoTrackParser: VideoTrackParser,
    private val playerPreferences: PlayerPreferences,
    private val mediaSourceHelper: MediaSourceHelper,
    private val listener: UmaExoPlayerListener,
    private val componentEventManager: ComponentEventManager,
) : SimpleExoPlayer(builder) {

    /**
     * Which of the quality name sets the player's quality names come from.
     */
    var qualityNameVariant: Int = 0

    private var preparedContents: List<Content> = emptyList()
    private var preparedCaptions: List<CaptionFromBack>? = null
    private var retried = false

    private val callback = object : UmaExoPlayerCallback {
        override val isLive: Boolean
            get() = isCurrentWindowLive
        override val currentManifest: Any?
            get() = this@UmaExoPlayer.currentManifest

        override fun getPlayerPosition(): Long = currentPosition

        override fun getDuration(): Long = duration

        override fun seekTo(positionMs: Long) = this@UmaExoPlayer.seekTo(positionMs)

        override fun onPlayerReady() {
            retried = false
        }

        override fun onManifestFetched() {
            Utils.printDebug("Manifest fetched")
        }

        override fun onFirstTrackChanged() {
            videoTrackParser.applyPreferredQuality()
            captionParser.selectCaption(playerPreferences.activeCaption)
            componentEventManager.notify(CAPTIONS_CHANGED)
        }

        override fun onPrepareError(errorType: Int, message: String?) {
            Utils.print("Playback error $errorType: $message")
            if (retried || preparedContents.isEmpty()) return
            retried = true
            val position = currentPosition
            setMediaSources(preparedContents.map { mediaSourceHelper.getMediaSource(it, preparedCaptions, true) }, currentWindowIndex, position)
            prepare()
        }
    }

    init {
        addListener(listener)
        listener.umaExoPlayerCallback = callback
    }

    /**
     * Captions of the content, null when it has none.
     */
    val captions: List<Caption>?
        get() = captionParser.parse()

    /**
     * Qualities of the content: the automatic one first. Null before the tracks are known.
     */
    val qualities: List<InternalQuality>?
        get() = videoTrackParser.parse()

    var currentCaptions: Caption?
        get() = captionParser.getCurrentCaption(currentTrackSelections)
        set(value) = captionParser.selectCaption(value)

    var currentQuality: InternalQuality?
        get() = videoTrackParser.getCurrentQuality()
        set(value) = videoTrackParser.selectQuality(value)

    /**
     * Plays [contents] one after another from [position] (ms, of the first), with [captions] added
     * to each. The provider's headers are sent with the media requests.
     */
    fun prepare(
        context: Context,
        contents: List<Content>,
        captions: List<CaptionFromBack>?,
        playWhenReady: Boolean,
        position: Long?,
        providerConfig: ProviderConfig?,
    ) {
        providerConfig?.let { mediaSourceHelper.setHeaders(context, it.headers) }
        preparedContents = contents
        preparedCaptions = captions
        retried = false
        listener.clear()
        listener.requestedPosition = position
        setMediaSources(contents.map { mediaSourceHelper.getMediaSource(it, captions, false) })
        this.playWhenReady = playWhenReady
        prepare()
    }

    override fun release() {
        listener.release()
        super.release()
    }

    private companion object {
        const val CAPTIONS_CHANGED = 10033
    }
}
