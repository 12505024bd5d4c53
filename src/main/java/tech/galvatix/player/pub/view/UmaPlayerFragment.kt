/*
 * Hosts the player UI as a fragment whose view is the component controller's container.
 * Dependencies arrive by setter injection in onAttach, and then the injected player controller
 * gets the config if it is an UmaPlayerController. Lifecycle callbacks are forwarded to an
 * UmaFragmentLifecycleListener. Control-visibility and fullscreen writes go through a
 * CommandHolder, which is cleared in onCreateView and run in onViewCreated once components are
 * registered.
 */
package tech.galvatix.player.pub.view

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import tech.galvatix.player.common.presentation.presenter.CommandHolder
import tech.galvatix.player.common.presentation.receiver.UmaFragmentLifecycleListener
import tech.galvatix.player.common.presentation.receiver.VolumeChangeReceiver
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.common.utils.extension.lazy.uLazy
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controller.MobileComponentController
import tech.galvatix.player.components.fullscreen.FullscreenFragment
import tech.galvatix.player.di.MobilePlayerComponent
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.config.UmaConfig

/**
 * Fragment to display the player.
 *
 * Manage [UmaPlayerFragment] via [IPlayerController].
 */
public class UmaPlayerFragment private constructor(
    private val config: UmaConfig,
    components: List<Component>?
) : Fragment(), IMobileUmaPlayer {

    /**
     * The system recreates fragments through this constructor, so a recreated instance has
     * UmaConfig.default() and no components, whatever newInstance was given.
     */
    public constructor() : this(UmaConfig.default(), null)

    /**
     * A null list from the no-argument constructor becomes empty, so registerComponents is never
     * given null.
     */
    override val components: List<Component> = components ?: emptyList()

    public companion object {
        @JvmStatic
        public fun newInstance(
            config: UmaConfig,
            components: List<Component>
        ): UmaPlayerFragment = UmaPlayerFragment(config, components)
    }

    /**
     * MobilePlayerComponent fills these setters in onAttach; reading any of these lateinit fields
     * earlier throws UninitializedPropertyAccessException.
     */
    @set:Inject
    internal lateinit var componentController: MobileComponentController

    @set:Inject
    internal lateinit var componentEventManager: ComponentEventManager

    @set:Inject
    internal lateinit var lifecycleListener: UmaFragmentLifecycleListener

    @set:Inject
    public lateinit var pipController: IPipController

    @set:Inject
    override lateinit var playerController: IPlayerController

    /**
     * This is null when the injected controller is not an UmaPlayerController, and then onAttach
     * skips setConfig.
     */
    private val umaPlayerController by uLazy { playerController as? UmaPlayerController }

    private val volumeChangeReceiver = VolumeChangeReceiver()

    private val commandHolder: CommandHolder = CommandHolder()

    /**
     * Indicates whether standard back handling should proceed.
     *
     * @return `FALSE` if the fullscreen fragment was on top and the back stack was popped, otherwise `TRUE`
     */
    public val shouldBack: Boolean
        get() {
            // With no activity the chain yields null, and the getter returns true.
            val lastFragment = activity?.supportFragmentManager?.fragments?.lastOrNull()
            return if (lastFragment is FullscreenFragment &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ) {
                // popBackStack only enqueues the pop, so the fullscreen fragment may still be on
                // top when false is returned.
                activity?.supportFragmentManager?.popBackStack()
                false
            } else {
                true
            }
        }

    override var isControlVisible: Boolean?
        get() = componentController.isControlVisible
        set(value) {
            commandHolder.saveCommandRun { componentController.isControlVisible = value }
        }

    override var isFullscreen: Boolean?
        get() = componentController.isFullscreen
        set(value) {
            commandHolder.saveCommandRun { componentController.isFullscreen = value }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is forwarded; resultCode and data are not passed on.
        lifecycleListener.onActivityResult(requestCode)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the next line, because umaPlayerController casts the injected
        // playerController.
        MobilePlayerComponent.newInstance(context).inject(this)
        umaPlayerController?.setConfig(config)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        commandHolder.clear()
        // The view is the controller's componentContainer rather than an inflated layout, so
        // inflater and container go unused.
        return componentController.componentContainer
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleListener.notifyOnDestroyView()
    }

    override fun onPause() {
        super.onPause()
        lifecycleListener.notifyOnPause()
        activity?.unregisterReceiver(volumeChangeReceiver)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // Unlike the other callbacks, the listener is notified before the superclass call.
        lifecycleListener.notifyOnPipModeChanged(isInPictureInPictureMode)
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    override fun onResume() {
        super.onResume()
        lifecycleListener.notifyOnResume()
        // The receiver is registered here and unregistered in onPause, so each unregister is
        // matched by an earlier registration.
        activity?.registerReceiver(
            volumeChangeReceiver,
            IntentFilter("android.media.VOLUME_CHANGED_ACTION"),
        )
    }

    override fun onStart() {
        super.onStart()
        lifecycleListener.notifyOnStart()
    }

    override fun onStop() {
        super.onStop()
        lifecycleListener.notifyOnStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Components are registered with the config before being reported ready, and held commands
        // run only after both steps.
        componentController.registerComponents(config, components)
        componentController.notifyComponentsReady()
        commandHolder.runCommands()
    }
}
