/*
 * Sits between the public player API and the underlying player: it picks a provider for each input
 * content, loads it, and on the CONTENT_LOADED event prepares the player with the provider's
 * contents, captions, start flag and position. Playback, seeking, volume, caption and quality
 * calls are forwarded to the player, and mute, unmute and seek events go out through eventManager.
 * setConfig must run before any load, because load reads the lateinit providerConfig. Component
 * events drive lifecycle handlers that either pause playback or bind a notification service for
 * background playback. The previous/next switch buttons are refreshed each time content is
 * prepared.
 */
package tech.galvatix.player.common.presentation.presenter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlin.math.min
import tech.galvatix.player.common.data.quality.InternalQuality
import tech.galvatix.player.common.data.repository.UmaExoPlayer
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.content.VideoSwitchButtonGroup
import tech.galvatix.player.common.presentation.service.NotificationService
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.config.BaseUmaConfig
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.DefaultInputContent
import tech.galvatix.player.pub.provider.model.InputContent
import tech.galvatix.player.pub.provider.model.UmaInputContent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.EventListener
import tech.galvatix.player.pub.statistic.UmaPlayerEvents
import tech.galvatix.player.pub.view.UmaPlayerState
import tech.galvatix.player.uma.DefaultProvider
import tech.galvatix.player.uma.UmaProvider
import tech.galvatix.player.uma.model.UmaAdditionalContentParams
import tech.galvatix.player.uma.model.visitor.ProfileChangeListener

/**
 * One listener is built in init and subscribed to both managers. Its handlers share the mutable
 * fields below, so they depend on the order in which events arrive.
 */
internal class PlayerPresenter(
    override val player: UmaExoPlayer,
    private val context: Context,
    private val umaProvider: Provider,
    private val eventManager: EventManager,
    private val componentEventManager: ComponentEventManager,
    private val profileChangeListener: ProfileChangeListener,
    private val playerStateDelegate: PlayerStateDelegate
) : PlayerPresenterInput {
    companion object {
        @Deprecated("Extrapolation")
        const val VOLUME_DEFAULT_VALUE: Float = 0f
    }

    /**
     * The provider of the current load. It is replaced and the old one released on every load, and
     * it stays null when no provider matches the input content.
     */
    override var provider: Provider? = null
    private val customProviderLoadDataCallback = CustomProviderLoadDataCallback(eventManager, componentEventManager)
    private val defaultProvider: Lazy<DefaultProvider> = lazy { DefaultProvider() }
    override val state: UmaPlayerState by playerStateDelegate

    /**
     * Start flag for the next prepare. When null, prepareContent falls back to the content params,
     * then to true. It is consumed and reset on each prepare.
     */
    private var playWhenReady: Boolean? = null
    /**
     * Last non-zero volume before a mute, restored on unmute.
     */
    private var savedVolume: Float? = null
    /**
     * Start position handed to player.prepare on the next CONTENT_LOADED.
     */
    private var position: Long? = null
    private var videoSwitchButtonGroup: VideoSwitchButtonGroup? = null
    private var inputContent: InputContent? = null
    private var config: BaseUmaConfig? = null
    /**
     * Read only by onStop: while true, a multi-window stop pauses playback instead of binding the
     * notification service.
     */
    private var pipModeActive = false
    private lateinit var providerConfig: ProviderConfig

    /**
     * While true, onPause and onStop pause playback rather than start the notification service.
     */
    private var notificationSuppressed = false
    /**
     * Represents the Local binder if service is bounded
     */
    private var serviceBinder: NotificationService.LocalBinder? = null

    /**
     * Represents the state of service connection
     */
    private var serviceBound = false

    /**
     * Each code in the when is routed to its handler. Codes subscribed but absent from the when
     * are ignored.
     */
    init {
        val eventListener = object : EventListener {
            override fun onEvent(event: Int, data: EventBundle?) {
                when (event) {
                    UmaPlayerEvents.CONTENT_LOADED -> prepareContent(data)
                    10007 -> onPipModeChanged(data)
                    10024 -> onVideoSwitchButtonPressed(data)
                    10043 -> notificationSuppressed = true
                    10044 -> notificationSuppressed = false
                    10001 -> onResume()
                    10002 -> onStart()
                    10003 -> onPause()
                    10004 -> onDestroyView()
                    10005 -> onStop()
                }
            }
        }
        // The same listener serves both managers. Among these codes only CONTENT_LOADED is handled by the when
        // above.
        eventManager.subscribe(
            eventListener,
            UmaPlayerEvents.CONTENT_LOADED,
            UmaPlayerEvents.READY,
            UmaPlayerEvents.BUFFERING,
            UmaPlayerEvents.SEEKING,
            UmaPlayerEvents.PLAY,
            UmaPlayerEvents.PAUSE,
            UmaPlayerEvents.FINISH
        )

        // The component codes listed here are the same ones the when above dispatches, besides
        // CONTENT_LOADED.
        componentEventManager.subscribe(
            eventListener,
            10024,
            10007,
            10044,
            10004,
            10043,
            10002,
            10001,
            10003,
            10005
        )
    }

    override val availableCaptions: List<Caption>
        get() = player.captions.orEmpty()
    /**
     * Titles are overwritten in place on the player's quality objects. When there is no provider,
     * or it returns no name, the existing title is kept.
     */
    override val availableQualities: List<InternalQuality>
        get() = player.qualities.orEmpty().onEach { quality ->
            quality.title = provider?.getQualityName(quality) ?: return@onEach
        }
    override var currentCaptions: Caption?
        get() = player.currentCaptions
        set(captions) {
            player.currentCaptions = captions
            componentEventManager.notify(10033)
        }
    override var currentQuality: Quality?
        get() = player.currentQuality
        set(quality) {
            // A public Quality that is not internal is wrapped with Int.MAX_VALUE as its first
            // argument and its own bitrate, so the player only ever receives InternalQuality or
            // null.
            when (quality) {
                is InternalQuality -> player.currentQuality = quality
                null -> player.currentQuality = null
                else -> player.currentQuality = InternalQuality(Int.MAX_VALUE, quality.bitrate)
            }
        }
    override val duration: Long
        get() = player.duration
    override val time: Long
        get() = player.currentPosition
    override val isBuffering: Boolean
        get() = state.get(256)
    override val isLive: Boolean
        get() = player.isCurrentWindowLive
    override val isPlaying: Boolean
        get() = player.isPlaying && !isBuffering
    /**
     * Muted means the audio volume is exactly 0f. With no audio component, the volume reads as
     * null and the player counts as unmuted.
     */
    override var isMuted: Boolean
        get() = player.audioComponent?.volume == VOLUME_DEFAULT_VALUE

        set(muted) {
            // Skipping equal values keeps MUTE and UNMUTE from being sent twice.
            if (muted == isMuted) {
                return
            }
            if (muted) {
                // Without an audio component there is nothing to mute, so no MUTE is sent.
                val currentVolume = player.audioComponent?.volume ?: return
                // Saving only positive volumes keeps savedVolume from ever holding zero, so an
                // unmute never restores silence.
                if (currentVolume > 0) {
                    savedVolume = currentVolume
                }
                player.audioComponent?.volume = VOLUME_DEFAULT_VALUE
                eventManager.notify(UmaPlayerEvents.MUTE)
            } else {
                // When no volume was saved, unmuting restores 1f (0f incremented), for example
                // after muting a player that was never audible.
                player.audioComponent?.volume = savedVolume ?: VOLUME_DEFAULT_VALUE.inc()
                eventManager.notify(UmaPlayerEvents.UNMUTE)
            }
        }
    /**
     * Reading gives 0f when there is no audio component.
     */
    override var volume: Float
        get() = player.audioComponent?.volume ?: VOLUME_DEFAULT_VALUE
        set(value) {
            if (value == volume) {
                return
            }
            when {
                // Routing through isMuted sends MUTE or UNMUTE. For example, setting 0.5 while
                // muted first restores savedVolume and sends UNMUTE, then the last line writes 0.5
                // over it.
                value <= VOLUME_DEFAULT_VALUE -> isMuted = true
                isMuted -> isMuted = false
                else -> Unit
            }
            player.audioComponent?.volume = value
        }

    /**
     * Passing a null provider lets the other load choose one from the input content's type.
     */
    override fun load(inputContent: InputContent, position: Long?) = load(
        inputContent = inputContent,
        provider = null,
        position = position
    )

    override fun pause() {
        // Writes only when the player is set to play, so repeated pauses leave the player
        // untouched.
        if (player.playWhenReady) {
            player.playWhenReady = false
        }
    }

    override fun play() {
        if (!isPlaying) {
            player.playWhenReady = true
            // For live provider content, starting play also jumps quietly to 0, the only live
            // position seek accepts, without sending SEEKING events.
            if (provider?.content?.isLive == true) {
                seek(time = 0L, quiet = true)
            }
        }
    }

    /**
     * The player is released before the provider. The notification service is unbound only if
     * onServiceConnected has already run.
     */
    override fun release() {
        player.release()
        provider?.release()

        if (serviceBound) {
            context.unbindService(serviceConnection)
        }
    }

    override fun reload() {
        // Forces the next prepare to start playing, whatever the config says.
        playWhenReady = true
        val inputContent = inputContent ?: return
        load(inputContent, provider = provider)
    }

    override fun load(
        inputContent: InputContent,
        provider: Provider?,
        position: Long?
    ) {
        // The previous provider is released before a new one is chosen, even when the same
        // provider is passed in again, as reload does.
        this.provider?.release()
        eventManager.notify(UmaPlayerEvents.CONTENT_LOADING)

        this.position = position
        this.inputContent = inputContent
        // An explicit provider wins. Otherwise UmaInputContent uses the injected umaProvider,
        // DefaultInputContent uses the lazily built default, and any other type leaves provider
        // null so nothing loads.
        this.provider = provider ?: when (inputContent) {
            is UmaInputContent -> umaProvider
            is DefaultInputContent -> defaultProvider.value
            else -> null
        }
        // The provider reports back through customProviderLoadDataCallback. Playback is only
        // prepared later, when CONTENT_LOADED arrives.
        this.provider?.load(
            inputContent = inputContent,
            config = providerConfig,
            callback = customProviderLoadDataCallback
        )
    }

    override fun seek(time: Long) = seek(time, quiet = false)

    override fun seek(time: Long, quiet: Boolean) {
        // Live content only accepts a seek to 0. SEEKING_FINISHED below is still sent when a live
        // seek is skipped.
        if (!isLive || time == 0L) {
            if (!quiet) {
                eventManager.notify(UmaPlayerEvents.SEEKING)
            }

            // Clamps the target: time 5000 with duration 3000 gives 3000, and any time at or below
            // 0 gives 0. A positive time with duration 0 gives 0, and a positive time with a
            // negative duration is passed through unchanged.
            val wrappedPosition = when {
                time > 0L && duration > 0L -> min(time, duration)
                time <= 0L || duration >= 0L -> 0L
                else -> time
            }
            player.seekTo(wrappedPosition)
        }
        if (!quiet) {
            eventManager.notify(UmaPlayerEvents.SEEKING_FINISHED)
        }
    }

    /**
     * For example, time 10000 with delta -15000 asks for -5000, which seek clamps to 0.
     */
    override fun seekRelative(deltaTime: Long) = seek(time + deltaTime)

    /**
     * Until this runs, providerConfig is uninitialized and hasBackgroundPlayback reads false.
     */
    override fun setConfig(config: BaseUmaConfig) {
        this.playWhenReady = config.playWhenReady
        this.providerConfig = config.providerConfig
        player.qualityNameVariant = config.qualityNameVariant
        // Profile changes are forwarded to profileChangeListener, and the current profile value,
        // which may be null, is pushed to it right away.
        config.profile?.onProfileChangeFun = profileChangeListener::onProfileChanged
        profileChangeListener.onProfileChanged(config.profile?.value)

        // A new button group is built only when at least one callback is set. Otherwise any group
        // from an earlier config is kept.
        if (config.processPrevButtonEventFun != null || config.processNextButtonEventFun != null) {
            videoSwitchButtonGroup = VideoSwitchButtonGroup().apply {
                prevButton = config.processPrevButtonEventFun?.let(VideoSwitchButtonGroup::VideoSwitchButton)
                nextButton = config.processNextButtonEventFun?.let(VideoSwitchButtonGroup::VideoSwitchButton)
            }
        }
        // Listeners of CONFIGURED find the new config under key 0.
        val data = EventBundle().apply {
            put(0, config)
        }
        eventManager.notify(UmaPlayerEvents.CONFIGURED, data)

        // Stored after CONFIGURED is sent, so listeners of CONFIGURED still see the previous config
        // through this presenter.
        this.config = config
    }

    /**
     * Only eventManager is used here; componentEventManager subscriptions are not reachable
     * through this method.
     */
    override fun subscribe(eventListener: EventListener, vararg events: Int) {
        eventManager.subscribe(eventListener, *events)
    }

    private fun onDestroyView() {
        stopNotificationService()
    }

    private fun onPause() {

        // In multi-window mode pause is ignored and onStop decides instead, so playback survives
        // losing focus while still visible.
        if (Utils.isSupportMultiWindow()) return

        if (hasBackgroundPlayback() && !notificationSuppressed) {

            bindNotificationService()
        } else {

            pause()
        }
    }

    /**
     * A missing bundle or a non-Boolean value under key 4 counts as false.
     */
    private fun onPipModeChanged(data: EventBundle?) {
        pipModeActive = data?.get(4) as? Boolean ?: false
    }

    /**
     * Outside multi-window mode, resuming ends background playback started in onPause.
     */
    private fun onResume() {
        if (!Utils.isSupportMultiWindow() && hasBackgroundPlayback()) {
            stopNotificationService()
        }
    }

    /**
     * In multi-window mode, starting again ends background playback started in onStop.
     */
    private fun onStart() {
        if (Utils.isSupportMultiWindow() && hasBackgroundPlayback()) {
            stopNotificationService()
        }
    }

    private fun onStop() {
        if (!Utils.isSupportMultiWindow()) return

        // Picture-in-picture, no background playback, or a suppressed notification each lead to a
        // pause. Only otherwise is the notification service bound.
        if ((pipModeActive || !hasBackgroundPlayback()) || notificationSuppressed) {

            pause()
        } else {

            bindNotificationService()
        }
    }

    /**
     * Key 11 is checked before key 12, so a bundle that sets both selects the previous button.
     */
    private fun onVideoSwitchButtonPressed(bundle: EventBundle?) {
        val videoSwitchButton = when {
            bundle?.get(11) == true -> videoSwitchButtonGroup?.prevButton
            bundle?.get(12) == true -> videoSwitchButtonGroup?.nextButton
            else -> return
        }

        if (videoSwitchButton?.inputContent != null) {

            // Rewinds the current player before the switch so the old content is not left
            // mid-position.
            player.seekTo(0L)
            load(videoSwitchButton.inputContent!!, provider = videoSwitchButton.provider)
        }
    }

    /**
     * Runs when content has loaded. It refreshes the switch buttons for the new content, then
     * prepares the player.
     */
    private fun prepareContent(data: EventBundle?) {
        inputContent?.let { inputContent ->

            var prevPlayable: Playable? = null
            // The callback receives the current content and a reply lambda. Only a reply made
            // before invoke returns is seen, since prevPlayable is read right after.
            videoSwitchButtonGroup?.prevButton?.processVideoSwitchEventFun?.invoke(inputContent) { content: InputContent, provider: Provider? ->
                prevPlayable = Playable(content, provider)
            }

            var nextPlayable: Playable? = null
            videoSwitchButtonGroup?.nextButton?.processVideoSwitchEventFun?.invoke(inputContent) { content: InputContent, provider: Provider? ->
                nextPlayable = Playable(content, provider)
            }

            // A button with no reply is cleared, so onVideoSwitchButtonPressed does nothing for
            // it.
            videoSwitchButtonGroup?.prevButton?.apply {
                this.inputContent = prevPlayable?.inputContent
                this.provider = prevPlayable?.provider
            }
            videoSwitchButtonGroup?.nextButton?.apply {
                this.inputContent = nextPlayable?.inputContent
                this.provider = nextPlayable?.provider
            }

            // Components learn under keys 11 and 12 whether previous and next content exist.
            val videoAvailabilityNotifierBundle = EventBundle().apply {
                put(11, prevPlayable != null)
                put(12, nextPlayable != null)
            }
            componentEventManager.notify(
                10023,
                videoAvailabilityNotifierBundle
            )
        }

        val params = data?.get(15) as? UmaAdditionalContentParams
        // Precedence: the stored flag from setConfig or reload, then the params' shouldAutoStart,
        // then true.
        val preparedPlayWhenReady = playWhenReady
            ?: params?.shouldAutoStart ?: true
        // Reset to the config value, so a true set by reload applies only to this one prepare.
        playWhenReady = config?.playWhenReady
        val captions = params?.captions

        // UmaProvider supplies its full list. Any other provider gives its single content, and no
        // provider gives an empty list.
        val contents = (provider as? UmaProvider)?.getContents()
            ?: provider?.content?.let(::listOf)
            ?: emptyList()
        player.prepare(
            context = context,
            contents = contents,
            captions = captions,
            playWhenReady = preparedPlayWhenReady,
            position = position,
            providerConfig = data?.get(29) as? ProviderConfig
        )
    }

    /**
     * Pairs content with an optional provider, as returned by the switch callbacks.
     */
    class Playable(val inputContent: InputContent, val provider: Provider?)

    private fun bindNotificationService() {
        /**
         * The first call only starts binding; content is pushed in onServiceConnected. Later calls
         * refresh the bound service with the current content.
         */
        if (!serviceBound) {
            val intent = Intent(context, NotificationService::class.java)
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        } else {
            // Returns early without updating anything when the provider has no content.
            serviceBinder?.apply {
                setContent(
                    content = provider?.content ?: return,
                    appearance = provider?.appearance
                )
            }
        }
    }

    /**
     * Defines callbacks for service binding, passed to bindService()
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // We've bound to NotificationService, cast the IBinder and get LocalService instance
            val binder = service as? NotificationService.LocalBinder
            // Set even when the binder cast fails, in which case serviceBinder stays null and no
            // content is sent.
            serviceBound = true
            binder?.apply {
                init(player = player, notificationConfig = config?.notificationConfig)
                // The binder is stored before setContent, so it is kept even when a missing
                // content returns early.
                serviceBinder = this
                setContent(
                    content = provider?.content ?: return,
                    appearance = provider?.appearance
                )
            }
        }

        // Clears both fields, so the next onPause or onStop binds again.
        override fun onServiceDisconnected(arg0: ComponentName?) {
            serviceBinder = null
            serviceBound = false
        }
    }

    /**
     * False until setConfig has stored a config.
     */
    private fun hasBackgroundPlayback(): Boolean {
        return config?.hasBackgroundPlayback ?: false
    }

    private fun stopNotificationService() {
        // Only stops the service through the binder; the connection stays bound until release.
        if (serviceBound) {
            serviceBinder?.stop()
        }
    }
}
