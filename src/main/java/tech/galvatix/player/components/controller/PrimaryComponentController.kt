/*
 * Keeps the player's component views and their event subscriptions in one container view group.
 * registerComponent wires each component by the interfaces it implements: it hands over the player
 * controller, subscribes it on both event managers, hides control panels and inserts views.
 * unregisterComponent undoes the view and subscription steps, and both methods broadcast
 * COMPONENTS_CHANGED. The controller listens to both managers from construction, attaches or
 * detaches the UmaExoPlayer on the first UmaExoPlayerView child, and rebuilds statistics and
 * captions on CONTENT_LOADED.
 */
package tech.galvatix.player.components.controller

import android.content.Context
import android.view.View
import android.view.ViewGroup
import tech.galvatix.player.common.data.repository.UmaExoPlayer
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.ControlPanel
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.LoaderComponent
import tech.galvatix.player.components.PackshotView
import tech.galvatix.player.components.UmaMessageView
import tech.galvatix.player.components.cuepoint.CaptionsCuePointComponent
import tech.galvatix.player.components.cuepoint.CaptionsCuePointResolver
import tech.galvatix.player.components.statistic.StatisticHolder
import tech.galvatix.player.components.umaplayerview.UmaExoPlayerView
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.config.BaseUmaConfig
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.EventListener
import tech.galvatix.player.pub.statistic.UmaPlayerEvents
import tech.galvatix.player.pub.view.IPlayerController

internal abstract class PrimaryComponentController(
    var componentContainer: ViewGroup,
    val context: Context,
    val componentEventManager: ComponentEventManager,
    private val eventManager: EventManager,
    private val umaExoPlayer: UmaExoPlayer,
    private val statisticHolder: StatisticHolder,
    private val playerController: IPlayerController
) : EventListener {

    /**
     * Holds the captions component from the last CONTENT_LOADED so the next one can unregister it
     * before replacing it; it is null after a CONTENT_LOADED that had no event bundle.
     */
    var captionsCuePointComponent: CaptionsCuePointComponent? = null

    /**
     * Subscriptions begin during construction and last until release() calls unsubscribeAll on
     * both managers.
     */
    init {
        eventManager.subscribe(
            this,
            4, 27, 28
        )
        componentEventManager.subscribe(
            eventListener = this,
            10002,
            10001,
            10003,
            10005,
            10004,
            10041,
            10042,
            10043
        )
    }

    abstract fun changeComponentVisibility(view: View, visibility: Int)
    /**
     * Only an explicit false hides newly added controls; null leaves them as they are created.
     */
    abstract fun isControlVisible(): Boolean?

    private fun findExoPlayerView(): UmaExoPlayerView? = (0..componentContainer.childCount).mapNotNull { componentContainer.getChildAt(it) }.filterIsInstance<UmaExoPlayerView>().firstOrNull()

    /**
     * The player view goes in at index 0, so it is drawn beneath every other child. Other views
     * are appended on top. A VisualComponent that is not a View is not added at all.
     */
    open fun addVisualComponent(component: VisualComponent, container: ViewGroup? = null) {
        val parent = container ?: componentContainer
        val params = component.frameLayoutParams
        if (component is UmaExoPlayerView) {
            parent.addView(component, 0, params)
        } else if (component is View) {
            parent.addView(component, params)
            /**
             * Если кнопки управления не видны, то не нужно их показывать (в случае если они только создаются)
             */
            if (isControlVisible() == false) changeComponentVisibility(component, View.INVISIBLE)
        }
    }

    /**
     * Does nothing when the container holds no UmaExoPlayerView child.
     */
    fun clearVideoSurface() {
        val player = findExoPlayerView()
        player?.hideSurface()
    }

    fun getPackshotViewComponent(config: BaseUmaConfig): PackshotView {
        return PackshotView(context, config = config)
    }

    /**
     * Returns the first direct child of type T in child order. It does not search nested groups or
     * a separate container given to addVisualComponent.
     */
    inline fun <reified T> getTypedComponent(): T? {
        return (0..componentContainer.childCount).mapNotNull { componentContainer.getChildAt(it) }.filterIsInstance<T>().firstOrNull()
    }

    fun getUmaExoPlayerViewComponent(isTv: Boolean): UmaExoPlayerView {
        return UmaExoPlayerView(context, isTv = isTv, componentEventManager = componentEventManager)
    }

    /**
     * The loader's callback unregisters the loader itself, which removes its view and its
     * subscriptions.
     */
    fun getLoaderComponent(): LoaderComponent {
        return LoaderComponent(context) { component ->
            unregisterComponent(component)
        }
    }

    fun getUmaMessageViewComponent(): UmaMessageView = UmaMessageView(context)

    /**
     * The controller does not subscribe to 10000, so only registered components receive this
     * signal.
     */
    fun notifyComponentsReady() {
        componentEventManager.notify(10000)
    }

    override fun onEvent(eventType: Int, eventBundle: EventBundle?) {
        when (eventType) {
            // These events pair up by multi-window support: 10001 and 10003 act only without it,
            // while 10002 and 10005 act only with it.
            10001 -> {
                if (!Utils.isSupportMultiWindow()) {
                    findExoPlayerView()?.exoPlayer = umaExoPlayer
                }
            }
            10002 -> {
                if (Utils.isSupportMultiWindow()) {
                    findExoPlayerView()?.exoPlayer = umaExoPlayer
                }
            }
            10003 -> {
                if (!Utils.isSupportMultiWindow()) {
                    findExoPlayerView()?.exoPlayer = null
                }
            }
            10004 -> release()
            10005 -> {
                if (Utils.isSupportMultiWindow()) {
                    findExoPlayerView()?.exoPlayer = null
                }
            }
            // Новые источники: пересоздаём статистику и компонент субтитров
            UmaPlayerEvents.CONTENT_LOADED -> {
                // Example: when bundle entry 26 is a non-empty list, the statistic is reset,
                // registered again and handed this event directly, because its subscription is
                // made inside this handler.
                if ((eventBundle?.get(26) as? List<*>)?.isNotEmpty() == true) {
                    val statistic = statisticHolder.statisticInstance
                    statistic.release()
                    registerComponent(statistic)
                    statistic.onEvent(UmaPlayerEvents.CONTENT_LOADED, eventBundle)
                } else if (statisticHolder.statistic != null) {
                    val statistic = statisticHolder.statisticInstance
                    unregisterComponent(statistic)
                    statistic.release()
                    statisticHolder.statistic = null
                }
                // The old captions component is removed even when no new one is produced.
                captionsCuePointComponent?.let { unregisterComponent(it) }
                captionsCuePointComponent = eventBundle?.let { CaptionsCuePointResolver.getComponent(it, componentEventManager) }?.also { registerComponent(it) }
            }
            else -> {

            }
        }
    }

    /**
     * The controller is injected before subscriptions are made, so a component already has it when
     * its first event arrives. A ControlPanel is hidden before its view is attached.
     */
    fun registerComponent(component: Component, container: ViewGroup? = null) {
        if (component is PlayerHolder) {
            component.playerController = playerController
        }
        if (component is PlayerEventListener) {
            eventManager.subscribe(component, *component.playerEvents)
        }
        if (component is InternalPlayerEventListener) {
            componentEventManager.subscribe(component, *component.componentEvents)
        }
        if (component is ControlPanel && isControlVisible() == false) {
            // При регистрации любых кнопок, они не должны быть видны если ещё не было команды их показать
            component.isVisible = false
        }
        if (component is VisualComponent) {
            addVisualComponent(component, container)
        }
        // Listeners get COMPONENTS_CHANGED after every registration.
        eventManager.notify(UmaPlayerEvents.COMPONENTS_CHANGED)
    }

    fun unregisterComponent(component: Component, container: ViewGroup? = null) {
        // The view is removed from whatever parent currently holds it, so components placed in a
        // custom container are detached too.
        val parent = (component as? View)?.parent as? ViewGroup
        parent?.removeView(component as? View)
        if (component is PlayerEventListener) {
            eventManager.unsubscribe(component)
        }
        if (component is InternalPlayerEventListener) {
            componentEventManager.unsubscribe(component)
        }
        eventManager.notify(UmaPlayerEvents.COMPONENTS_CHANGED)
    }

    /**
     * This also unsubscribes the controller itself from both managers. Component views stay in the
     * container.
     */
    fun release() {
        eventManager.unsubscribeAll()
        componentEventManager.unsubscribeAll()
        playerController.release()
    }
}
