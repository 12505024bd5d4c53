package tech.galvatix.player.pub

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import javax.inject.Inject
import tech.galvatix.player.common.presentation.presenter.CommandHolder
import tech.galvatix.player.common.presentation.receiver.UmaFragmentLifecycleListener
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.common.utils.extension.lazy.uLazy
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controller.MobileComponentController
import tech.galvatix.player.di.MobilePlayerComponent
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.view.IMobileUmaPlayer
import tech.galvatix.player.pub.view.IPlayerController

/**
 * Main player class of UMA SDK. Must be initialized by [context], the [UmaConfig] main configuration
 * and [components] - configuration dependency containing extra feature-configs of [UmaPlayer].
 */
class UmaPlayer(
    context: Context,
    config: UmaConfig = UmaConfig.default(),
    override val components: List<Component> = emptyList()
) : IMobileUmaPlayer {

    /**
     * Stays null when the injected controller is not an UmaPlayerController, and then the config
     * is never passed to it.
     */
    private val playerControllerLazy = uLazy { playerController as? UmaPlayerController }

    @set:Inject
    internal lateinit var componentController: MobileComponentController

    @set:Inject
    internal lateinit var componentEventManager: ComponentEventManager

    @set:Inject
    internal lateinit var lifecycleListener: UmaFragmentLifecycleListener

    @set:Inject
    override lateinit var playerController: IPlayerController

    init {
        val commandHolder = CommandHolder()
        // The dependencies must be injected before any of the steps below use componentController.
        MobilePlayerComponent.newInstance(context).inject(this)
        // This changes the caller's config object in place, so the caller sees these flags
        // overwritten.
        config.apply {
            // enforce disable self enter/exit PiP functionality of [UmaPlayer]
            hasPipButton = false
            // deny to enable button if not provided the handler of fullscreen
            hasFullscreen = fullscreenRequireFun != null
        }
        // The config is given to the controller before components are registered with it.
        playerControllerLazy.value?.setConfig(config)
        // Each player gets its own container, which setView later moves between parents.
        componentController.componentContainer = FrameLayout(context)
        componentController.registerComponents(config, components)
        componentController.notifyComponentsReady()
        // The commands run last, after every component is registered and notified.
        commandHolder.runCommands()
    }

    /**
     * Get and set controls visibility.
     */
    override var isControlVisible: Boolean?
        get() = componentController.isControlVisible
        set(value) {
            componentController.isControlVisible = value
        }

    /**
     * Get and set fullscreen mode.
     */
    override var isFullscreen: Boolean?
        get() = componentController.isFullscreen
        set(value) {
            componentController.isFullscreen = value
        }

    /**
     * Release player.
     */
    fun release() = lifecycleListener.notifyOnDestroyView()

    /**
     * Set [UmaPlayer]'s container view. We can more than once set the same/different player to the different/same containers.
     * @param container new container to set to
     */
    fun setView(container: FrameLayout) {
        componentController.clearVideoSurface()
        // Any views already in the target are dropped. The player's container is also detached
        // from its old parent, since a View can have only one parent and addView would throw
        // otherwise.
        container.removeAllViews()
        (componentController.componentContainer.parent as? ViewGroup)?.removeView(componentController.componentContainer)
        container.addView(componentController.componentContainer, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // Start and resume are sent after every attach, so each setView call repeats these
        // lifecycle events.
        lifecycleListener.apply {
            notifyOnStart()
            notifyOnResume()
        }
    }
}
