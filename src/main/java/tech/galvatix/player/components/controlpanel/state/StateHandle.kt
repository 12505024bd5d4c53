package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.pub.config.EndScreen
import tech.galvatix.player.pub.view.IPlayerController

/**
 * Интерфейс для управления элементами ControlPanel.
 * В общем-то, все как в State, только в зеркальном отражении.
 */
interface StateHandle {

    val hasBackgroundPlayback: Boolean

    val endScreen: @EndScreen Int

    /**
     * Zero means nothing is shown. States treat any other value as visible.
     */
    @get:VisibilityMask
    val visibilityMask: Int

    /**
     * Плеер
     */
    val playerController: IPlayerController

    /**
     * Для обработки некоторых событий, которые нужно обработать в зависимости от последнего события из ЖЦ.
     */
    val lastLifeCycleEvent: Int

    /**
     * States assign a new instance here to switch.
     */
    var state: State

    fun switchToPauseButton()
    fun switchToPlayButton()
    fun switchToRepeatButton()
    fun showBottomPanel()
    /**
     * Empty defaults, so implementations may leave these out.
     */
    fun showBottomPanelExceptSeekBar() {}
    fun showPrevNextButtons()
    fun hidePrevNextButtons()
    fun showCentralButton()
    fun hideCentralButton()
    fun showProgressBar()
    fun hideProgressBar()
    fun hideBottomPanel()
    fun hideBottomPanelExceptSeekBar() {}
    fun hide()
    /**
     * By default the panel is also scheduled to hide.
     */
    fun showWithTimeout(shouldScheduleHiding: Boolean = true)
    fun scheduleHiding()
    fun showPermanent()
    fun showPanelWithProgressBarWithTimeout()
}
