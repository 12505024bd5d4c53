package tech.galvatix.player.components.advert.presentation.ui

import com.google.android.exoplayer2.ExoPlayer

/**
 * Provides basic functionality for advert views displaying over the video player layer.
 */
interface BaseAdvertView {

    /**
     * Prepares the advert view for playing: sets a [player] to play on.
     */
    fun setPlayer(player: ExoPlayer)

    /**
     * Shows the THROUGH message on the advert view.
     *
     * @param throughText text to be viewed as a THROUGH message
     */
    fun showThrough(throughText: String)

    /**
     * Updates timer text in advert view.
     *
     * @param duration time (in milliseconds) to be shown
     */
    fun updateDuration(duration: Long)

    /**
     * Updates the skip advert timer.
     *
     * @param time time (in milliseconds) to be shown by the timer
     */
    fun showSkipTime(time: Long)

    /**
     * Completely hides the advert view from the screen.
     */
    fun hide()

    /**
     * Shows skip advert button on the advert view.
     */
    fun showSkipAd()

    /**
     * Hides skip ad time timer.
     */
    fun hideSkipTime()

    /**
     * Unmutes the video player (if it's muted).
     */
    fun unmute() {}

    /**
     * Mutes the video player (if it's not muted).
     */
    fun mute() {}

    /**
     * Updates (shows or hides) the play/pause button on the screen, depending on whether video is playing or paused.
     *
     * @param playWhenReady defines current state of video player.
     */
    fun updatePlayButton(playWhenReady: Boolean)

    /**
     * Shows play/pause button on the screen.
     */
    fun showPlayButton()

    /**
     * Hides play/pause button on the screen.
     */
    fun hidePlayButton()

    /**
     * Changes visibility of play button.
     * If it is visible, hides. If not, shows it.
     */
    fun changePlayButtonVisibility()

    /**
     * Prepares play button to play/pause the video.
     */
    fun initPlayButton()
}
