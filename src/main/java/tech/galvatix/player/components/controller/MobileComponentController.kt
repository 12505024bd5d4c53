/*
 * Builds the phone player in a fixed order inside registerComponents and keeps two pieces of state
 * for the host: controlVisible and fullscreen. The visibility setter acts at once on the
 * container's children, while the fullscreen setter only sends a request, and the stored value
 * changes when events 27 or 28 come back through onEvent. The advert manager and presenter are
 * Lazy and are only obtained when config.hasAdvert is set.
 */
package tech.galvatix.player.components.controller

import android.content.Context
import android.view.View
import android.view.ViewGroup
import dagger.Lazy
import tech.galvatix.player.common.data.repository.UmaExoPlayer
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.CaptionComponent
import tech.galvatix.player.components.ControlsVisibilityListenerComponent
import tech.galvatix.player.components.LoaderComponent
import tech.galvatix.player.components.QualityComponent
import tech.galvatix.player.components.UmaMessageView
import tech.galvatix.player.components.VolumeComponent
import tech.galvatix.player.components.advert.AdvertisementManager
import tech.galvatix.player.components.advert.presentation.MobileAdvertComponent
import tech.galvatix.player.components.advert.presentation.presenter.AdvertViewPresenter
import tech.galvatix.player.components.advert.presentation.ui.AdvertViewImpl
import tech.galvatix.player.components.controlpanel.GestureComponent
import tech.galvatix.player.components.controlpanel.MobileControlPanel
import tech.galvatix.player.components.controlpanel.MobileVisualPlaybackHandler
import tech.galvatix.player.components.errorlogger.ErrorLoggerComponent
import tech.galvatix.player.components.fullscreen.FullscreenResolver
import tech.galvatix.player.components.mediasession.MediaSessionResolverComponent
import tech.galvatix.player.components.pip.PipComponentResolver
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.components.seekthumbnails.SeekPreviewComponent
import tech.galvatix.player.components.statistic.StatisticHolder
import tech.galvatix.player.components.umaplayerview.UmaExoPlayerView
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Puts the player together on phones: registers the video view and, unless the config leaves them
 * out, the default controls (gestures, control panel, quality and caption panels, volume, loader,
 * error view, packshot), the fullscreen, picture-in-picture, media session and advert components
 * the config asks for, then the host's own components. It also answers the host's questions about
 * the controls' visibility and fullscreen.
 */
internal class MobileComponentController(
    context: Context,
    private val eventManager: EventManager,
    umaExoPlayer: UmaExoPlayer,
    componentContainer: ViewGroup,
    statisticHolder: StatisticHolder,
    private val playerPreferences: PlayerPreferences,
    playerController: UmaPlayerController,
    private val advertisementManager: Lazy<AdvertisementManager>,
    private val playbackParamsHolder: PlaybackParamsHolder,
    private val errorLogger: ErrorLoggerComponent,
    private val visualPlaybackHandler: MobileVisualPlaybackHandler,
    componentEventManager: ComponentEventManager,
    private val advertViewPresenter: Lazy<AdvertViewPresenter>,
) : PrimaryComponentController(
    componentContainer,
    context,
    componentEventManager,
    eventManager,
    umaExoPlayer,
    statisticHolder,
    playerController,
) {

    /**
     * Null means the host has not set a value yet, and no event has reported fullscreen yet.
     */
    private var controlVisible: Boolean? = null
    private var fullscreen: Boolean? = null

    /**
     * Whether the controls are shown: false hides every component but the video, true shows them
     * again; null until the host sets it.
     */
    @get:JvmName("getControlVisible")
    @set:JvmName("setControlVisible")
    var isControlVisible: Boolean?
        get() = controlVisible
        set(value) {
            controlVisible = value
            // The value is stored even when it is null, but null leaves the views as they are.
            // Views are made INVISIBLE rather than GONE, so hidden components keep their place in
            // the layout, and the UmaExoPlayerView is always skipped.
            value ?: return
            (0 until componentContainer.childCount)
                .map(componentContainer::getChildAt)
                .filter { it !is UmaExoPlayerView }
                .forEach { changeComponentVisibility(it, if (value) View.VISIBLE else View.INVISIBLE) }
        }

    /**
     * Whether the player is in fullscreen, as the fullscreen events (27, 28) last said; setting it
     * asks the fullscreen component to enter or leave it.
     */
    var isFullscreen: Boolean?
        get() = fullscreen
        set(value) {
            // Null is ignored. A value equal to the last reported state sends nothing, so setting
            // true twice while in fullscreen does nothing, whereas setting true while the state is
            // still null does send a request.
            value ?: return
            if (value == fullscreen) return
            // Sends event 10010 with the wish under key 30. fullscreen itself is not updated here
            // and only changes when event 27 or 28 arrives.
            componentEventManager.notify(FULLSCREEN_REQUEST, EventBundle().apply { put(SHOULD_FULLSCREEN, value) })
        }

    /**
     * This Java-facing accessor returns the same stored value as the property getter.
     */
    override fun isControlVisible(): Boolean? = controlVisible

    /**
     * Applies the visibility directly; the isControlVisible setter calls this for each non-video
     * child.
     */
    override fun changeComponentVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    override fun onEvent(eventType: Int, eventBundle: EventBundle?) {
        // The base class handles every event first; only 27 and 28 continue past the when, and all
        // other events return before the advert component is touched.
        super.onEvent(eventType, eventBundle)
        when (eventType) {
            FULLSCREEN_ON -> fullscreen = true
            FULLSCREEN_OFF -> fullscreen = false
            else -> return
        }
        // getTypedComponent gives null when no MobileAdvertComponent is registered, and then
        // nothing is updated.
        getTypedComponent<MobileAdvertComponent>()?.setFullscreen(eventType == FULLSCREEN_ON)
    }

    fun registerComponents(config: UmaConfig, components: List<Component>) {
        // These lambdas are handed to components that add or remove other components, such as the
        // media session and the control panel.
        val register: (Component) -> Unit = { registerComponent(it) }
        val unregister: (Component) -> Unit = { unregisterComponent(it) }
        // Components receive this default skin color whenever the config has none, except
        // VolumeComponent, which is given the raw config.skinColor.
        val skinColor = config.skinColor ?: UmaConfig.DEFAULT_SKIN_COLOR

        // The video view is registered first, before any other component.
        registerComponent(getUmaExoPlayerViewComponent(Utils.isAndroidTV(context)))
        registerComponent(playbackParamsHolder)
        registerComponent(errorLogger)
        registerComponent(visualPlaybackHandler)
        registerComponent(ControlsVisibilityListenerComponent(eventManager))

        val fullscreenComponent = FullscreenResolver.getFullscreenComponent(
            context,
            componentContainer,
            eventManager,
            playerPreferences,
            config.fullscreenRequireFun,
            config.hasFullscreen,
        )
        // The resolver may return no component, and then nothing is registered.
        fullscreenComponent?.let(register)
        // The control panel is told below whether a picture-in-picture component exists.
        val pipComponent = if (config.hasPipButton) {
            PipComponentResolver.getComponent(context, config, eventManager, componentEventManager)
        } else {
            null
        }
        pipComponent?.let(register)
        registerComponent(MediaSessionResolverComponent(context, register, unregister, componentEventManager))

        // When this is false, none of the default controls are added, including the loader and the
        // error view.
        if (config.shouldAddDefaultComponents) {
            registerComponent(getPackshotViewComponent(config))
            registerComponent(GestureComponent(context, manager = componentEventManager))
            registerComponent(
                MobileControlPanel(
                    context,
                    config = config,
                    componentEventManager = componentEventManager,
                    isPipComponentExist = pipComponent != null,
                    registerFun = register,
                    unregisterFun = unregister,
                    playerPreferences = playerPreferences,
                )
            )
            if (config.hasSeekPreview) {
                registerComponent(SeekPreviewComponent(context, eventManager = componentEventManager))
            }
            if (config.hasQualityButton) {
                registerComponent(
                    QualityComponent(
                        context,
                        skinColor = skinColor,
                        paintableElements = config.paintableElements,
                        componentEventManager = componentEventManager,
                        nameVariant = config.qualityNameVariant,
                    )
                )
            }
            if (config.enableCaption) {
                registerComponent(
                    CaptionComponent(
                        context,
                        skinColor = skinColor,
                        paintableElements = config.paintableElements,
                        playerPreferences = playerPreferences,
                        componentEventManager = componentEventManager,
                    )
                )
            }
            // A volumeControl of 0 adds no volume component.
            if (config.volumeControl != NOT_CHANGE_VOLUME) {
                registerComponent(
                    VolumeComponent(
                        context,
                        volumeControl = config.volumeControl,
                        configSkinColor = config.skinColor,
                        paintableElements = config.paintableElements,
                        componentEventManager = componentEventManager,
                    )
                )
            }
            registerComponent(getLoaderComponent())
            // The loader and the error view come last among the default components.
            registerComponent(getUmaMessageViewComponent())
        }

        if (config.hasAdvert) {
            // This is the only place where the Lazy advert manager and presenter are resolved.
            registerComponent(advertisementManager.get())
            registerComponent(
                AdvertViewImpl(
                    context,
                    brightnessControl = config.brightnessControl,
                    volumeControl = config.volumeControl,
                    presenter = advertViewPresenter.get(),
                    advertiserTransitionCallback = config.advertiserTransitionCallback,
                )
            )
        }

        // The host's own components are registered after all built-in ones.
        components.forEach(register)
    }

    private companion object {
        const val FULLSCREEN_ON = 27
        const val FULLSCREEN_OFF = 28
        const val FULLSCREEN_REQUEST = 10010
        const val SHOULD_FULLSCREEN = 30
        const val NOT_CHANGE_VOLUME = 0
    }
}
