/*
 * Wraps another handle so that a state can run without making the panel appear. State changes and
 * property reads go straight to the wrapped handle. Because states pass their handle on to the
 * states they create, every state that follows one built with this wrapper also gets the wrapper
 * and stays invisible.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.view.IPlayerController

/**
 * Decorator for [StateHandle] that ignores [showWithTimeout], [showCentralButton], [showBottomPanel],
 * [showProgressBar], [showPrevNextButtons] and [showPermanent] and delegates everything else.
 *
 *
 * Note that [hideCentralButton] and [hideBottomPanel] are __not__ ignored.
 */
class InvisibleStateHandle(
    val handle: StateHandle
) : StateHandle {
    override fun showWithTimeout(shouldScheduleHiding: Boolean) = Unit
    override fun hide() = handle.hide()
    override fun scheduleHiding() = handle.scheduleHiding()

    override fun showCentralButton() = Unit
    override fun hideCentralButton() = handle.hideCentralButton()

    override fun showBottomPanel() = Unit
    override fun hideBottomPanel() = handle.hideBottomPanel()

    /**
     * Unlike the ignored show calls, this one and showPanelWithProgressBarWithTimeout still reach
     * the wrapped handle and can display parts of the panel.
     */
    override fun showBottomPanelExceptSeekBar() = handle.showBottomPanelExceptSeekBar()
    override fun hideBottomPanelExceptSeekBar() = handle.hideBottomPanelExceptSeekBar()

    override fun showProgressBar() = Unit
    override fun hideProgressBar() = handle.hideProgressBar()

    override fun showPrevNextButtons() = Unit
    override fun hidePrevNextButtons() = handle.hidePrevNextButtons()

    override fun showPanelWithProgressBarWithTimeout() = handle.showPanelWithProgressBarWithTimeout()
    override fun showPermanent() = Unit

    /**
     * Assigning here replaces the wrapped handle's state, so the wrapper keeps no state of its
     * own.
     */
    override var state: State
        get() = handle.state
        set(state) { handle.state = state }
    override val playerController: IPlayerController
        get() = handle.playerController
    override val lastLifeCycleEvent: Int
        get() = handle.lastLifeCycleEvent
    override val visibilityMask: Int
        get() = handle.visibilityMask
    override val endScreen: Int
        get() = handle.endScreen
    override val hasBackgroundPlayback: Boolean
        get() = handle.hasBackgroundPlayback

    override fun switchToPauseButton() = handle.switchToPauseButton()
    override fun switchToPlayButton() = handle.switchToPlayButton()
    override fun switchToRepeatButton() = handle.switchToRepeatButton()
}
