/*
 * Connects the player to an Android MediaSessionCompat so that system and hardware media buttons
 * can play or pause playback. When CONTENT_LOADED arrives, the session gets its allowed actions, a
 * first playing or paused state and the callback, and is then made active. Later PLAY and PAUSE
 * player events publish the state again. While an advert is showing, button presses do not reach
 * playerController; they are sent on as a component event that carries the requested play flag.
 * Advert state reaches the session through changeMediaState, and event 10004 deactivates and
 * releases the session.
 */
package tech.galvatix.player.components.mediasession

import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents
import tech.galvatix.player.pub.view.IPlayerController

/** Компонент MediaSession, предназначен для поддержки управления с помощью мультимедийных кнопок */
class MediaSessionComponent(
    var isAdvertPlay: Boolean,
    var isAdvertShowed: Boolean,
    private val mediaSession: MediaSessionCompat,
    private val componentEventManager: ComponentEventManager
) : PlayerHolder, PlayerEventListener, InternalPlayerEventListener {

    companion object {
        /**
         * The resolver also uses this as the tag when it constructs the MediaSessionCompat.
         */
        const val LOG_TAG = "UmaMediaSession"
    }

    /**
     * This is lateinit, so it must be assigned before CONTENT_LOADED or any session callback runs.
     */
    override lateinit var playerController: IPlayerController

    /** Callback для actions Media Session */
    private val sessionCallback by lazy {
        // Both handlers read isAdvertShowed when the button arrives, so flag changes pushed in by
        // the resolver take effect without registering the callback again.
        object : MediaSessionCompat.Callback() {
            override fun onPause() {
                if (!isAdvertShowed) {
                    playerController.pause()
                } else {
                    notifyAdvertChangePlayStatus(false)
                }
            }

            override fun onPlay() {
                if (!isAdvertShowed) {
                    playerController.play()
                } else {
                    notifyAdvertChangePlayStatus(true)
                }
            }
        }
    }
    /**
     * One builder is shared by every state update, so the actions set on CONTENT_LOADED carry into
     * each later PLAY or PAUSE state it builds.
     */
    private val stateBuilder by lazy { PlaybackStateCompat.Builder() }

    override val componentEvents = intArrayOf(
        10004,
    )
    override val playerEvents = intArrayOf(
        UmaPlayerEvents.CONTENT_LOADED,
        UmaPlayerEvents.PLAY,
        UmaPlayerEvents.PAUSE
    )

    // Во время рекламы управление воспроизведением передаётся через событие
    private fun notifyAdvertChangePlayStatus(isPlay: Boolean) {
        // The requested state travels under key 31 as a Boolean, for example true from onPlay.
        val bundle = EventBundle()
        bundle.put(31, isPlay)
        componentEventManager.notify(10045, bundle)
    }

    /**
     * Any code other than PLAY is published as paused.
     */
    private fun updatePlaybackState(state: Int) {
        mediaSession.setPlaybackState(
            createPlaybackStateBuilder(if (state == UmaPlayerEvents.PLAY) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED).build()
        )
    }

    private fun createPlaybackStateBuilder(state: Int): PlaybackStateCompat.Builder {
        // Position is always reported as 0 and speed as 1, so only the playing or paused state
        // carries information.
        return stateBuilder.setState(
            state,
            0L,
            1f
        )
    }

    /**
     * Maps the flag onto player event codes PLAY and PAUSE so advert state takes the same path
     * as player state.
     */
    fun changeMediaState(isPlay: Boolean) {
        updatePlaybackState(if (isPlay) UmaPlayerEvents.PLAY else UmaPlayerEvents.PAUSE)
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            UmaPlayerEvents.CONTENT_LOADED -> {
                mediaSession.setMediaButtonReceiver(null)
                // During an advert the advert's own play flag decides; otherwise the player's
                // isPlaying decides. For example, isAdvertShowed true with isAdvertPlay false
                // gives STATE_PAUSED even if the player reports that it is playing.
                val state =
                    if ((!isAdvertShowed && playerController.isPlaying) || (isAdvertShowed && isAdvertPlay)) {
                        PlaybackStateCompat.STATE_PLAYING
                    } else {
                        PlaybackStateCompat.STATE_PAUSED
                    }
                stateBuilder.setActions(
                    PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                            PlaybackStateCompat.ACTION_PLAY_PAUSE
                )
                createPlaybackStateBuilder(state).build()?.let {
                    mediaSession.setPlaybackState(it)
                }
                // The callback is attached and the session activated only after the first state
                // has been published.
                mediaSession.setCallback(sessionCallback)
                mediaSession.isActive = true
            }
            UmaPlayerEvents.PLAY,
            UmaPlayerEvents.PAUSE -> updatePlaybackState(event)

            10004 -> {
                // A released session cannot be reused; the resolver builds a new one on its next
                // 10013.
                mediaSession.isActive = false
                mediaSession.release()
            }
        }
    }
}
