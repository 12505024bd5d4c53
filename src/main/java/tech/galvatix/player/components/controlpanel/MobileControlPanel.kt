/*
 * Rebuilds the control panel on every content load, choosing a live or on-demand panel from the
 * loaded Content. Fullscreen events and event 10023 only store values, and those values are
 * applied to the next panel that is built. On content load the old panel is unregistered, and the
 * new one is tinted, given this view's visibility, registered and then handed the buffered data.
 * The view itself is sized 0 by 0.
 */
package tech.galvatix.player.components.controlpanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents
import tech.galvatix.player.pub.view.IPlayerController

class MobileControlPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    config: UmaConfig,
    private val componentEventManager: ComponentEventManager,
    private val isPipComponentExist: Boolean,
    private val registerFun: (Component) -> Unit,
    private val unregisterFun: (Component) -> Unit,
    private val playerPreferences: PlayerPreferences
) : View(context, attrs, defStyleAttr), PlayerHolder, VisualComponent, PlayerEventListener, InternalPlayerEventListener {
    private var panel: BaseControlPanel? = null
    var isFullscreen = false
    /**
     * The config colour wins. When it is null, the first Appearance seen at CONTENT_LOADED fills
     * it and is kept for all later content, so a later Appearance with another colour has no
     * effect.
     */
    private var skinColor = config.skinColor

    // kept until the next panel is created and then passed to it
    private var pendingData: EventBundle? = null

    /**
     * Returns a new 0 by 0 params object on every read, so the host frame gives this view no
     * visible area.
     */
    override val frameLayoutParams: FrameLayout.LayoutParams
        get() = FrameLayout.LayoutParams(0, 0)
    override val playerEvents = intArrayOf(
        UmaPlayerEvents.CONTENT_LOADED,
        UmaPlayerEvents.FULLSCREEN_ON,
        UmaPlayerEvents.FULLSCREEN_OFF
    )
    override val componentEvents = intArrayOf(10023)
    private val pictureInPictureEnable = config.hasPipButton
    private val fullscreenEnable = config.hasFullscreen
    private val backgroundPlayEnable = config.hasBackgroundPlayback
    private val quickSeekEnable = config.hasQuickSeek
    private val endScreen = config.endScreen
    private val controlPanelHideTime = config.controlPanelHideTime
    private val controlPanelOverlayEnable = config.hasControlPanelOverlay
    private val paintableElements = config.paintableElements
    private val qualityEnable = config.hasQualityButton
    private val subtitlesEnable = config.enableCaption
    override lateinit var playerController: IPlayerController

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            UmaPlayerEvents.CONTENT_LOADED -> {
                skinColor = skinColor
                    ?: (data?.get(24) as? Appearance)
                        ?.skinColor
                // Without a Content at key 1 the handler returns and keeps the old panel, although
                // the skin colour update above has already happened.
                val isLive = (data?.get(1) as? Content)?.isLive ?: return
                panel?.let(unregisterFun)
                panel = null

                // The PiP button needs both the config flag and a PiP component; fullscreen is
                // taken from the last FULLSCREEN_ON/FULLSCREEN_OFF event.
                val newPanel = if (isLive) {
                    ControlPanelHls(
                        context, endScreen, controlPanelHideTime,
                        pictureInPictureEnable && isPipComponentExist,
                        isFullscreen, paintableElements,
                        qualityEnable, subtitlesEnable,
                        fullscreenEnable, backgroundPlayEnable,
                        controlPanelOverlayEnable, componentEventManager
                    )
                } else {
                    // ControlPanelVod takes controlPanelHideTime before endScreen, the reverse of
                    // ControlPanelHls, and it also takes quickSeekEnable and playerPreferences.
                    ControlPanelVod(
                        context, controlPanelHideTime, endScreen,
                        pictureInPictureEnable && isPipComponentExist, quickSeekEnable,
                        isFullscreen, paintableElements, qualityEnable, subtitlesEnable,
                        fullscreenEnable, backgroundPlayEnable,
                        controlPanelOverlayEnable, componentEventManager, playerPreferences
                    )
                }.apply {
                    skinColor?.let(::tint)
                    // Visibility is copied once at creation; later visibility changes on this view
                    // are not passed to the panel here.
                    visibility = this@MobileControlPanel.visibility
                }
                registerFun(newPanel)
                // The panel is registered before it gets the buffered data, which is null if no
                // event 10023 arrived. Clearing the buffer afterwards keeps old data from reaching
                // the next panel.
                newPanel.onEvent(10023, pendingData)
                pendingData = null
                panel = newPanel
            }

            // This only buffers: the current panel is not given the data here, and a second event
            // 10023 before the next CONTENT_LOADED replaces the first.
            10023 -> pendingData = data
            // Panels that already exist do not see this change from here; only panels built
            // afterwards start in the new mode.
            UmaPlayerEvents.FULLSCREEN_ON -> isFullscreen = true
            UmaPlayerEvents.FULLSCREEN_OFF -> isFullscreen = false
        }
    }
}
