/*
 * Wraps an injected MobileComponentController and exposes its component container as a view. The
 * visibility and fullscreen properties are forwarded directly to the controller. All controllers
 * are injected in init, so every property is available once construction has finished.
 */
package tech.galvatix.player.pub

import android.content.Context
import android.view.View
import javax.inject.Inject
import tech.galvatix.player.components.controller.MobileComponentController
import tech.galvatix.player.di.MobilePlayerComponent
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.view.IMobileUmaPlayer
import tech.galvatix.player.pub.view.IPipController
import tech.galvatix.player.pub.view.IPlayerController

/**
 * Auxiliary player holder.
 *
 * Main responsibilities:
 * - Expose the component container of the [MobileComponentController] as [view];
 * - Hold references to [IPlayerController] and [IPipController].
 */
class FlatterHolder(
    context: Context,
    override val components: List<Component>
) : IMobileUmaPlayer {

    @set:Inject
    internal lateinit var componentController: MobileComponentController

    @set:Inject
    override lateinit var playerController: IPlayerController

    @set:Inject
    lateinit var pipController: IPipController

    init {
        // Must run before view, isControlVisible or isFullscreen are read, because they read
        // lateinit fields.
        MobilePlayerComponent.newInstance(context).inject(this)
    }

    /**
     * A getter, so each read returns the controller's current container.
     */
    val view: View get() = componentController.componentContainer
    override var isControlVisible: Boolean?
        get() = componentController.isControlVisible
        set(value) {
            componentController.isControlVisible = value
        }
    override var isFullscreen: Boolean?
        get() = componentController.isFullscreen
        set(value) {
            componentController.isFullscreen = value
        }
}
