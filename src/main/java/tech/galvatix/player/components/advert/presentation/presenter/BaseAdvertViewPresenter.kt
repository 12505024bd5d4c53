/*
 * Runs one video advert in a view: it builds an ExoPlayer for the advert's media file, drives the
 * countdown, skip and play-button UI from timers on the main looper, and reports playback
 * milestones to the statistic interactor. onAdvertFetched starts everything; the player listener,
 * the self-reposting duration and skip timers, and the user-action methods then share the
 * sent-flags, the current player and the view. onSkipPressed and release end a session by hiding
 * the view, nulling it, releasing the player and clearing mainHandler, which stops the pending
 * timers.
 */
package tech.galvatix.player.components.advert.presentation.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import kotlin.math.abs
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.extension.lazy.uLazy
import tech.galvatix.player.components.advert.AdvertExoPlayer
import tech.galvatix.player.components.advert.domain.interactor.AdvertStatisticInteractor
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor
import tech.galvatix.player.components.advert.domain.model.AdvertError
import tech.galvatix.player.components.advert.domain.model.LinearDisplayError
import tech.galvatix.player.components.advert.domain.model.MediaFileNotDisplaying
import tech.galvatix.player.components.advert.domain.model.MediaFileNotFound
import tech.galvatix.player.components.advert.domain.model.MediaFileTimeout
import tech.galvatix.player.components.advert.domain.model.UnexpectedDuration
import tech.galvatix.player.components.advert.presentation.model.UiAdvert
import tech.galvatix.player.components.advert.presentation.ui.BaseAdvertView
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * The view and player are public and mutable, so the host may attach a view before
 * onAdvertFetched; view methods are called through safe calls and are skipped while it is null.
 */
internal open class BaseAdvertViewPresenter(
    private val context: Context,
    private val errorInteractor: VastErrorInteractor,
    val statInteractor: AdvertStatisticInteractor,
    val componentEventManager: ComponentEventManager?
) {
    open var view: BaseAdvertView? = null
    var player: SimpleExoPlayer? = null

    /**
     * Once-per-playback guards for statistic events; all except durationErrorSent are cleared when
     * playback reaches STATE_ENDED.
     */
    private var creativeViewSent = false
    private var impressionSent = false
    private var advert: UiAdvert? = null
    private var firstQuartileSent = false
    private var midpointSent = false
    private var thirdQuartileSent = false
    private var completeSent = false


    /**
     * Unlike the quartile flags, this is never reset, so UnexpectedDuration is reported at most
     * once per presenter.
     */
    private var durationErrorSent = false

    /**
     * Captured in onPause so onResume restarts playback only if it was playing or about to play.
     */
    private var resumeOnPlay: Boolean = false


    /**
     * Stays null until the first mute, so unmuting before any mute has nothing to restore and does
     * nothing.
     */
    private var volumeBeforeMute: Float? = null

    private val listener by uLazy {
        object : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                // InvalidResponseCodeException is a subclass of HttpDataSourceException in
                // ExoPlayer, so it must be matched first; swapping the branches would report every
                // bad HTTP status as a timeout.
                val vastException: AdvertError = when (error.cause) {
                    is HttpDataSource.InvalidResponseCodeException -> {
                        MediaFileNotFound
                    }
                    is HttpDataSource.HttpDataSourceException -> {
                        MediaFileTimeout
                    }
                    is UnrecognizedInputFormatException -> {
                        MediaFileNotDisplaying
                    }
                    else -> {
                        LinearDisplayError
                    }
                }
                errorInteractor.sendError(vastException)
                // Any playback error ends the advert without a skip statistic.
                onSkipPressed(false)
            }


            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) {
                    // Tears the session down first; the flags are cleared afterwards so a later
                    // onAdvertFetched starts with fresh milestone tracking.
                    onSkipPressed(false)
                    view?.hide()
                    statInteractor.sendComplete()
                    creativeViewSent = false
                    firstQuartileSent = false
                    midpointSent = false
                    thirdQuartileSent = false
                    completeSent = false
                    impressionSent = false
                }
            }


            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                view?.updatePlayButton(playWhenReady)
                val bundle = EventBundle()
                bundle.put(31, playWhenReady)
                componentEventManager?.notify(10046, bundle)
                if (playWhenReady) {
                    startPlayButtonHideJob()
                    // Pause and resume statistics are sent only in STATE_READY, so the automatic
                    // play() during initial buffering is not counted as a resume.
                    if (player?.playbackState == Player.STATE_READY) {
                        statInteractor.sendResumeEvent()
                    }
                } else {
                    // Cancels any pending auto-hide so the play button stays visible while paused.
                    hideHandler.removeCallbacksAndMessages(null)
                    view?.showPlayButton()
                    if (player?.playbackState == Player.STATE_READY) {
                        statInteractor.sendPauseEvent()
                    }
                }
            }
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val hideHandler = Handler(Looper.getMainLooper())

    /**
     * Shows a countdown from showAfterTime and the skip button at showTime, polling once a second.
     * The 1000 ms lookahead matches the poll interval: with showAfterTime 3000 and showTime 5000,
     * position 2100 gives 3100 >= 3000, so 2900 ms is shown, and position 4100 gives 5100 >= 5000,
     * so the skip button appears and polling stops. A null view stops polling entirely.
     */
    private fun initSkipAfterTime(showAfterTime: Long, showTime: Long) {
        view?.let { advertView ->
            // Re-checks the skip state one second later
            val callAgain = {
                mainHandler.postDelayed({ initSkipAfterTime(showAfterTime, showTime) }, 1000L)
            }
            val exoPlayer = player
            when {
                exoPlayer == null -> callAgain()
                exoPlayer.currentPosition + 1000 >= showTime -> {
                    advertView.hideSkipTime()
                    advertView.showSkipAd()
                }
                exoPlayer.currentPosition + 1000 >= showAfterTime -> {
                    advertView.showSkipTime(showTime - exoPlayer.currentPosition)
                    callAgain()
                }
                else -> callAgain()
            }
        }
    }

    /**
     * Polls every second until playback reaches skipTime, then shows the skip button; unlike
     * initSkipAfterTime it has no countdown and keeps polling even without a view.
     */
    private fun initSkipTime(skipTime: Long) {
        // Re-checks the skip state one second later
        val callAgain = {
            mainHandler.postDelayed({ initSkipTime(skipTime) }, 1000L)
        }
        val exoPlayer = player
        when {
            exoPlayer == null -> callAgain()
            skipTime - exoPlayer.currentPosition > 0 -> callAgain()
            else -> view?.showSkipAd()
        }
    }

    /**
     * Reposts itself every second while the remaining time is non-negative, updating the countdown
     * and quartile events. Because player is assigned only after the first call in
     * onAdvertFetched, the duration check compares the new player's duration on the reposted
     * ticks; for example, 15000 against 16200 differs by 1200 > 999, so UnexpectedDuration is sent
     * once.
     */
    private fun startDurationUpdates(duration: Long) {
        val playerDuration = player?.duration
        if (playerDuration != null && playerDuration != C.TIME_UNSET &&
            abs(duration - playerDuration) > 999L
        ) {
            if (!durationErrorSent) {
                errorInteractor.sendError(UnexpectedDuration)
                durationErrorSent = true
            }
        }
        mainHandler.postDelayed(
            {
                val currentTime = player?.currentPosition ?: 0
                // Once the position passes the declared duration, time goes negative and the loop
                // stops without reposting.
                val time: Long = duration - currentTime
                if (time >= 0) {
                    view?.updateDuration(time)
                    startDurationUpdates(duration)
                    val timePercent: Double = currentTime.toDouble() / duration * 100
                    // Only the first matching branch runs per tick, so a jump past several
                    // quartiles sends them on successive ticks. With duration 20000 and position
                    // 5200, timePercent is 26, which is above 25, so the first quartile fires.
                    when {
                        timePercent > FOURTH && !firstQuartileSent -> {
                            firstQuartileSent = true
                            statInteractor.sendFirstQuartile()
                        }
                        timePercent > FOURTH * 2 && !midpointSent -> {
                            midpointSent = true
                            statInteractor.sendMidpoint()
                        }
                        timePercent > FOURTH * 3 && !thirdQuartileSent -> {
                            thirdQuartileSent = true
                            statInteractor.sendThirdQuartile()
                        }
                    }
                }
            },
            1000L
        )
    }

    /**
     * Starts a new advert session; the listener is attached before prepare() so early errors and
     * state changes reach it.
     */
    fun onAdvertFetched(advert: UiAdvert) {
        this.advert = advert
        statInteractor.setStat(advert.advertStart)
        val mediaFile = advert.uiMediaFile
        val exoPlayer = AdvertExoPlayer(
            SimpleExoPlayer.Builder(context).setHandleAudioBecomingNoisy(true)
        ).apply {
            addListener(listener)
            setMediaSource(
                ProgressiveMediaSource.Factory(
                    DefaultHttpDataSource.Factory()
                        .setUserAgent(Util.getUserAgent(context, "UmaPlayerAndroid"))
                        .setConnectTimeoutMs(mediaFile.timeout)
                        .setReadTimeoutMs(mediaFile.timeout)
                ).createMediaSource(MediaItem.fromUri(mediaFile.url))
            )
            prepare()
            play()
        }
        view?.run {
            setPlayer(exoPlayer)
            updateDuration(mediaFile.duration)
        }
        startDurationUpdates(mediaFile.duration)
        player = exoPlayer

        // The click-through button appears only with a non-empty URL on a clickable advert; an
        // empty link text falls back to the default string resource.
        if (advert.clickThrough.isNotEmpty() && advert.isClickable) {
            val title = if (advert.linkTxt.isNotEmpty()) advert.linkTxt else
                context.resources.getString(R.string.uma_through_title)
            view?.showThrough(title)
        }

        val skipTime = advert.skipTime
        val skipTime2 = advert.skipTime2
        // Skip UI is set up only when skipTime2 is set and falls within the media duration;
        // skipTime, if present, becomes the moment the countdown starts.
        if (skipTime2 != null && skipTime2 < advert.uiMediaFile.duration) {
            if (skipTime != null) {
                initSkipAfterTime(skipTime, skipTime2)
            } else {
                initSkipTime(skipTime2)
            }
        }
        view?.initPlayButton()
    }

    fun onPlayButtonPressed() {
        if (player?.isPlaying == true) {
            player?.pause()
        } else {
            player?.play()
        }
    }

    fun onMutePressed() {
        player?.audioComponent?.let { audio ->
            if (audio.volume.toInt() > 0) {
                volumeBeforeMute = audio.volume
                audio.volume = 0f
                statInteractor.sendMuteEvent()
                view?.mute()
            } else {
                volumeBeforeMute?.let {
                    audio.volume = it
                    statInteractor.sendUnMuteEvent()
                    view?.unmute()
                }
            }
        }
    }

    fun onRenderedFirstFrame() {
        if (!impressionSent) {
            impressionSent = true
            statInteractor.sendImpressions()
        }
    }

    fun onPause() {
        // Pauses only if playback was requested, and remembers that so onResume does not start an
        // advert the user paused.
        player?.let {
            resumeOnPlay = it.playWhenReady
            if (resumeOnPlay) {
                player?.pause()
            }
        }
    }

    fun onResume() {
        if (resumeOnPlay) {
            player?.play()
        }
    }

    /**
     * Defaults to sending a skip statistic; internal callers pass false for endings that are not
     * user skips.
     */
    fun onSkipPressed(sendSkipEvent: Boolean = true) {
        if (sendSkipEvent) {
            statInteractor.sendSkipEvent()
        }
        view?.hide()
        componentEventManager?.notify(10044)
        release()
    }

    /**
     * The through statistic is sent even when no advert is loaded; the URL opens through the
     * callback when given, otherwise through an ACTION_VIEW intent.
     */
    fun onThroughPressed(advertiserTransitionCallback: ((String) -> Unit)?) {
        statInteractor.sentThroughEvents()
        advert?.clickThrough?.let { url ->
            player?.pause()
            if (advertiserTransitionCallback != null) {
                advertiserTransitionCallback(url)
            } else {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    /**
     * Nulling the view first makes any timer callback still queued on hideHandler a no-op.
     */
    fun release() {
        view = null
        player?.removeListener(listener)
        player?.release()
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun onPlayerPressed() {
        view?.changePlayButtonVisibility()
        startPlayButtonHideJob()
    }

    /**
     * The first call per playback also sends the creative-view and start statistics, so the first
     * play-state change marks the advert start. Each call restarts the 2500 ms timer that hides
     * the play button.
     */
    fun startPlayButtonHideJob() {
        if (!creativeViewSent) {
            statInteractor.sendCreativeView()
            statInteractor.sendStartEvent()
            creativeViewSent = true
        }
        hideHandler.removeCallbacksAndMessages(null)
        hideHandler.postDelayed(
            {
                view?.hidePlayButton()
            },
            PLAY_BUTTON_HIDE_TIME
        )
    }

    companion object {
        const val PLAY_BUTTON_HIDE_TIME = 2500L
        const val FOURTH = 25
    }
}
