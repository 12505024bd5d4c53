/*
 * Abstract player control panel that shows, hides and auto-hides a bottom panel, a central
 * play/pause/repeat button and previous/next buttons, and turns clicks and player or component
 * events into notifications on componentEventManager. Subclasses supply the views through the
 * abstract properties and bindLayout, which init calls during construction before tinting and
 * wiring click listeners. Incoming events pass through onEvent, which updates theme, fullscreen
 * layout, tap and prev/next handling and then forwards the event to the current state object
 * unless a tap was consumed. Every show or hide of the three areas updates visibilityMask and,
 * once that area has a stored visibility, reports 10019 or 10020. Auto-hide runs through a
 * main-looper Handler, and each scheduleHiding call replaces the previous pending hide.
 */
package tech.galvatix.player.components.controlpanel

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import tech.galvatix.player.R
import tech.galvatix.player.common.presentation.view.ThemeDelegate
import tech.galvatix.player.common.presentation.view.Tintable
import tech.galvatix.player.common.presentation.view.widget.UmaImageView
import tech.galvatix.player.common.utils.extension.tint
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controlpanel.state.InitialState
import tech.galvatix.player.components.controlpanel.state.State
import tech.galvatix.player.components.controlpanel.state.StateHandle
import tech.galvatix.player.pub.component.PaintableElement
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents
import tech.galvatix.player.pub.view.IPlayerController

/**
 * hideTime is in milliseconds for Handler.postDelayed, and 0 turns auto-hide off; the has*Button
 * flags only matter during init, where false removes the matching image from buttonContainer, and
 * isFullscreenEnabled false removes the fullscreen image and makes its clicks send nothing but
 * 10021.
 */
abstract class BaseControlPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var hideTime: Long = 2500,
    hasPipButton: Boolean = true,
    hasQualityButton: Boolean = true,
    hasSubtitleButton: Boolean = true,
    var isFullscreen: Boolean = false,
    override val endScreen: Int = 0,
    override val hasBackgroundPlayback: Boolean = false,
    val paintableElements: Int? = null,
    val componentEventManager: ComponentEventManager? = null,
    private val hasControlPanelOverlay: Boolean = true,
    private val isFullscreenEnabled: Boolean = true
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, PlayerHolder, PlayerEventListener,
    StateHandle, InternalPlayerEventListener, VisualComponent,
    Tintable {

    /**
     * Bit set of visible areas: 1 bottom panel, 2 central button, 4 prev/next buttons; a bit is
     * set only for View.VISIBLE and cleared for any other value.
     */
    override var visibilityMask = 0

    /**
     * Player event ids declared by this panel; in onEvent only FULLSCREEN_ON and FULLSCREEN_OFF
     * get their own handling, and the rest go straight to state.
     */
    override val playerEvents = intArrayOf(
        UmaPlayerEvents.IDLE,
        UmaPlayerEvents.RENEWAL,
        UmaPlayerEvents.PLAY,
        UmaPlayerEvents.PAUSE,
        UmaPlayerEvents.BUFFERING,
        UmaPlayerEvents.BUFFERING_FINISHED,
        UmaPlayerEvents.READY,
        UmaPlayerEvents.FINISH,
        UmaPlayerEvents.SEEKING,
        UmaPlayerEvents.SEEKING_FINISHED,
        UmaPlayerEvents.FULLSCREEN_ON,
        UmaPlayerEvents.FULLSCREEN_OFF
    )

    /**
     * Component event ids declared by this panel; the first four are also the lifecycle ids
     * tracked in lastLifeCycleEvent, and 10011, 10012 and 10023 get their own branches in onEvent.
     */
    override val componentEvents = intArrayOf(
        10002, 10001, 10003, 10005, 10011, 10012, 10007, 10023, 10022, 10034, 10040
    )

    /**
     * Built anew on each read, filling the parent in both directions.
     */
    override val frameLayoutParams: FrameLayout.LayoutParams
        get() = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var playerController: IPlayerController

    /**
     * Holds the latest of the lifeCycleEvents ids seen by onEvent, or -1 until one arrives.
     */
    override var lastLifeCycleEvent = -1

    /**
     * Base colour passed with paintableElements to ControlPanelResizeHelper; tint replaces it and
     * re-tints the widgets.
     */
    var optionColor = Color.WHITE

    private val lifeCycleEvents = arrayOf(10002, 10001, 10003, 10005)

    /**
     * Receives every event first in onEvent, before any other handling.
     */
    private val themeDelegate: ThemeDelegate = ThemeDelegate(this)

    /**
     * Bound to the main looper, so the delayed hide runs on the UI thread.
     */
    private val handler = Handler(context.mainLooper)

    /**
     * Bit values for visibilityMask; each is used by exactly one of the three visibility listener
     * methods.
     */
    private var bottomPanelMask: Int = 1

    private var centralButtonMask: Int = 2

    private var prevNextButtonsMask: Int = 4

    /**
     * Last visibility passed to the matching listener method; -1 means none yet, which suppresses
     * the first notification. init seeds the bottom and central values from their views, but
     * prev/next starts at -1, so its first change is not reported.
     */
    private var bottomPanelVisibility: Int = -1

    private var centralButtonVisibility: Int = -1

    private var prevNextButtonsVisibility: Int = -1

    /**
     * Время скрытия.
     */
    private var visibilityTime: Long
        get() = hideTime
        set(visibilityTime) {
            hideTime = visibilityTime
            scheduleHiding()
        }

    /**
     * Each of these views may be null; every use in this class goes through a safe call, so a
     * missing view just skips its step.
     */
    abstract val bottomPanel: ViewGroup?

    abstract val prevNextButtons: RelativeLayout?

    abstract val centralButton: UmaImageView?

    abstract val pipImage: UmaImageView?

    abstract val qualityImage: UmaImageView?

    abstract val subtitleImage: UmaImageView?

    abstract val nextButton: UmaImageView?

    abstract val prevButton: UmaImageView?

    abstract val fullscreenImage: UmaImageView?

    abstract val buttonContainer: ViewGroup?

    abstract val progressBar: ProgressBar?

    abstract val bottomGuide: Guideline?

    // 0 — play, 1 — pause, 2 — repeat
    private var centralButtonState = 0

    /**
     * Binds, tints and wires the views as part of construction, using the button flags passed to
     * the constructor.
     */
    init {
        init(hasPipButton, hasQualityButton, hasSubtitleButton)
    }

    /**
     * Starts as InitialState; central-button clicks and every unconsumed event are delegated to
     * whichever state is current.
     */
    override var state: State = InitialState(this)

    /**
     * @param tapCount количество тапов
     * @param data     значение события
     * @return true, если тап обработан и событие не нужно передавать состоянию
     */
    abstract fun isTapProcessed(tapCount: Int, data: EventBundle?): Boolean

    /**
     * Обрабатывает момент начала отображения контрол панели.
     */
    abstract fun onShowStarted()

    /**
     * Обрабатывает момент начала скрытия контрол панели.
     */
    abstract fun onHideStarted()

    /**
     * Called first in init; the abstract views are read right after it for tinting, listener
     * wiring and button removal.
     */
    abstract fun bindLayout()

    /**
     * Размывает фон, если указано соответствующее значение в конструкторе.
     */
    fun blurBackground() {
        // Without an overlay the current background is left as is; hide clears it in either case.
        if (hasControlPanelOverlay) {
            setBackgroundResource(R.color.uma_black_60)
        }
    }

    /**
     * Скрывает элементы управления.<br></br>
     * Не запланирует появление/сокрытие.<br></br>
     * Не применит к планировщику.<br></br>
     */
    override fun hide() {
        // Clearing the background removes the overlay set by blurBackground; a pending scheduled
        // hide stays queued.
        background = null
        hidePrevNextButtons()
        hideCentralButton()
        hideBottomPanel()
    }

    override fun hideBottomPanel() {
        bottomPanel?.let {
            // The mask and notification update before the fade starts, so listeners see the target
            // state rather than what is on screen.
            setBottomPanelVisibilityListener(View.GONE)

            // Only a fully opaque panel fades out and calls onHideStarted; at alpha 0 or mid-fade
            // no animation starts, so this call does not set GONE.
            if (bottomPanel?.alpha == 1f) {
                it.animate()
                    ?.alpha(0f)
                    ?.withStartAction { onHideStarted() }
                    ?.withEndAction { bottomPanel?.visibility = View.GONE }
            }
        }
    }

    override fun hideCentralButton() {
        centralButton?.let { notNullCentralButton ->
            setCentralButtonVisibilityListener(View.GONE)
            // Unlike the bottom panel, this fade runs whatever the current alpha, and GONE is set
            // only when it ends.
            notNullCentralButton.animate()
                ?.alpha(0f)
                ?.withEndAction { centralButton?.visibility = View.GONE }
        }
    }

    override fun hidePrevNextButtons() {
        prevNextButtons?.let { notNullPrevNextButtons ->
            setPrevNextButtonsVisibilityListener(View.GONE)
            notNullPrevNextButtons.animate()
                ?.alpha(0f)
                ?.withEndAction { prevNextButtons?.visibility = View.GONE }
        }
    }

    override fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    override fun onClick(view: View?) {
        // A null view returns before anything, including the 10021 notification.
        val id = view?.id ?: return
        when (id) {
            R.id.uma_button_center_play -> state.onCentralButtonClick()
            R.id.uma_prev_button -> notifyPrevNextTapped(true)
            R.id.uma_next_button -> notifyPrevNextTapped(false)
            R.id.uma_fullscreen_image -> {
                if (isFullscreenEnabled) {
                    val bundle = EventBundle()
                    // Sends 10010 with key 19 set to 0; with fullscreen disabled the click skips
                    // this but still reaches the 10021 notification below.
                    bundle.put(19, 0)
                    componentEventManager?.notify(10010, bundle)
                }
            }

            R.id.uma_quality_image -> {
                componentEventManager?.notify(10022)
                // After notifying, the controls hide at once instead of waiting for the timer.
                hide()
            }

            R.id.uma_subtitle_image -> {
                componentEventManager?.notify(10034)
                hide()
            }

            R.id.uma_show_pip_image -> componentEventManager?.notify(10013)
        }
        // Sent after every click with a non-null view, whatever its id, including ids not matched
        // above.
        componentEventManager?.notify(10021)
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        // Theme handling sees each event, even taps that later return early.
        themeDelegate.onEvent(event, data)

        // Only the four lifecycle ids are recorded; all others leave lastLifeCycleEvent unchanged.
        if (lifeCycleEvents.contains(event)) {
            lastLifeCycleEvent = event
        }

        when (event) {
            UmaPlayerEvents.FULLSCREEN_ON -> {
                // isFullscreen is set before the layout change, and the switch*Button methods read
                // it to pick fullscreen or usual drawables.
                isFullscreen = true
                applyFullscreenLayout()
            }

            UmaPlayerEvents.FULLSCREEN_OFF -> {
                isFullscreen = false
                // Mirrors applyFullscreenLayout with the usual-screen dimensions and helpers;
                // centralButtonState lets the helper redraw whichever icon is currently shown.
                bottomGuide?.setGuidelineEnd(resources.getDimensionPixelSize(R.dimen.uma_control_panel_bottom_guide_margin))
                progressBar?.let { ControlPanelResizeHelper.updateForUsualScreen(it, optionColor, paintableElements) }
                centralButton?.let { ControlPanelResizeHelper.updateCentralViewForUsualScreen(it, centralButtonState, optionColor, paintableElements) }
                prevNextButtons?.layoutParams?.width = resources.getDimensionPixelSize(R.dimen.uma_prev_next_layout_width)
                prevButton?.let { ControlPanelResizeHelper.updatePrevImageForUsualScreen(it, optionColor, paintableElements) }
                nextButton?.let { ControlPanelResizeHelper.updateNextImageForUsualScreen(it, optionColor, paintableElements) }
                fullscreenImage?.let { ControlPanelResizeHelper.updateFullScreenImageForUsualScreen(it, optionColor, paintableElements) }
                buttonContainer?.let { ControlPanelResizeHelper.updateButtonContainerForUsualScreen(it) }
            }

            // A consumed single tap returns here, so state.onEvent never sees it; an unconsumed
            // one falls through like any other event.
            10011 -> if (isTapProcessed(1, data)) return

            10012 -> if (isTapProcessed(2, data)) return

            // Keys 11 and 12 carry previous and next availability; a missing key or non-Boolean
            // value counts as false. Example: 11 true and 12 absent give an enabled prev button
            // and a next button at alpha 0.7, both made visible. With both false, the buttons are
            // dimmed but their visibility is left as it was.
            10023 -> if (data != null) {
                val hasPrevious = data.get(11) as? Boolean == true
                val hasNext = data.get(12) as? Boolean == true
                setPrevNextEnabled(true, hasPrevious)
                setPrevNextEnabled(false, hasNext)
                if (hasPrevious || hasNext) {
                    prevButton?.visibility = View.VISIBLE
                    nextButton?.visibility = View.VISIBLE
                    prevButton?.setOnClickListener(this)
                    nextButton?.setOnClickListener(this)
                }
            }

            else -> { /* no-op */ }
        }
        // Reached for every event except a consumed tap, including the fullscreen and 10023 cases.
        state.onEvent(event, data)
    }

    /**
     * Планирует скрытие элементов управления.
     */
    override fun scheduleHiding() {
        // A hideTime of 0 disables auto-hide and also leaves any earlier pending hide in place.
        if (hideTime != 0L) {
            // Cancelling first keeps at most one pending hide, so each call restarts the
            // countdown: calls at 0 ms and 1000 ms with hideTime 2500 hide at 3500 ms.
            stopHiding()
            handler.postDelayed({ hide() }, hideTime)
        }
    }

    /**
     * Сбрасывает запланированное скрытие.<br></br>
     * Можно использовать, если планировщик запускается многократно.<br></br>
     */
    fun stopHiding() {
        // A null token removes every callback and message on this handler, which in this class
        // only receives hide runnables.
        handler.removeCallbacksAndMessages(null)
    }

    override fun showBottomPanel() {
        // Sets the overlay even if the panel is already visible.
        blurBackground()
        bottomPanel?.visibility = View.VISIBLE
        setBottomPanelVisibilityListener(View.VISIBLE)

        // Fades in and calls onShowStarted only when alpha is exactly 0; otherwise the panel is
        // just made VISIBLE.
        if (bottomPanel?.alpha == 0f) {
            bottomPanel?.animate()
                ?.alpha(1f)
                ?.withStartAction { onShowStarted() }
        }
    }

    override fun showCentralButton() {
        centralButton?.visibility = View.VISIBLE
        setCentralButtonVisibilityListener(View.VISIBLE)

        // Resetting scale to 0 makes every show a grow-from-centre animation, even if the button
        // was already visible.
        centralButton?.scaleX = 0f
        centralButton?.scaleY = 0f

        centralButton?.animate()
            ?.alpha(1f)
            ?.scaleX(1f)
            ?.scaleY(1f)
    }

    override fun showPanelWithProgressBarWithTimeout() {
        // Loading variant: shows the progress bar instead of the central button and always
        // schedules hiding.
        showProgressBar()
        showPrevNextButtons()
        showBottomPanel()
        scheduleHiding()
    }

    override fun showPermanent() {
        // Cancels the timer, so the controls stay until hide runs or another show schedules
        // hiding.
        stopHiding()
        hideProgressBar()
        showCentralButton()
        showPrevNextButtons()
        showBottomPanel()
    }

    override fun showPrevNextButtons() {
        prevNextButtons?.visibility = View.VISIBLE
        setPrevNextButtonsVisibilityListener(View.VISIBLE)

        prevNextButtons?.animate()?.alpha(1f)
    }

    override fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Показывает элементы управления.<br></br>
     * Пытается запланировать скрытие.
     *
     * @param shouldScheduleHiding если true запланирует скрытие.
     */
    override fun showWithTimeout(shouldScheduleHiding: Boolean) {
        // The progress bar is hidden first so it never shows together with the central button.
        hideProgressBar()
        showCentralButton()
        showPrevNextButtons()
        showBottomPanel()
        if (shouldScheduleHiding) {
            scheduleHiding()
        }
    }

    override fun switchToPauseButton() {
        // The state is stored before drawing so later fullscreen switches redraw the same icon;
        // fullscreen and usual modes use different circle backgrounds.
        centralButtonState = 1
        if (isFullscreen) {
            centralButton?.background = ContextCompat.getDrawable(context, R.drawable.uma_circle_play_background_shape_fullscreen_mode)
            centralButton?.let { ControlPanelResizeHelper.switchToPauseButtonForFullscreen(it, optionColor, paintableElements) }
        } else {
            centralButton?.background = ContextCompat.getDrawable(context, R.drawable.uma_circle_play_background_shape)
            centralButton?.let { ControlPanelResizeHelper.switchToPauseButtonForUsualScreen(it, optionColor, paintableElements) }
        }
    }

    override fun switchToPlayButton() {
        centralButtonState = 0
        if (isFullscreen) {
            centralButton?.background = ContextCompat.getDrawable(context, R.drawable.uma_circle_play_background_shape_fullscreen_mode)
            centralButton?.let { ControlPanelResizeHelper.switchToPlayButtonForFullscreen(it, optionColor, paintableElements) }
        } else {
            centralButton?.background = ContextCompat.getDrawable(context, R.drawable.uma_circle_play_background_shape)
            centralButton?.let { ControlPanelResizeHelper.switchToPlayButtonForUsualScreen(it, optionColor, paintableElements) }
        }
    }

    override fun switchToRepeatButton() {
        centralButtonState = 2
        // The repeat icon has no circle background in either mode.
        centralButton?.background = null
        if (isFullscreen) {
            centralButton?.let { ControlPanelResizeHelper.switchToRepeatButtonForFullscreen(it, optionColor, paintableElements) }
        } else {
            centralButton?.let { ControlPanelResizeHelper.switchToRepeatButtonForUsualScreen(it, optionColor, paintableElements) }
        }
    }

    override fun tint(color: Int) {
        // tintWidgets reads optionColor, so the colour must be stored first.
        optionColor = color
        tintWidgets()
    }

    fun init(hasPipButton: Boolean, hasQualityButton: Boolean, hasSubtitleButton: Boolean) {
        // Views must be bound before the tint and listener steps that follow read them.
        bindLayout()
        tintWidgets()
        blurBackground()
        // Runs after tintWidgets, so at startup the progress bar is white whatever
        // getWidgetColor(PaintableElement.PROGRESS_BAR) returned.
        progressBar?.tint(Color.WHITE)
        // Seeds the stored visibility of the bottom panel and central button so their first change
        // after construction is reported; a null view gives -1 and clears its mask bit.
        setBottomPanelVisibilityListener(bottomPanel?.visibility ?: -1)
        setCentralButtonVisibilityListener(centralButton?.visibility ?: -1)

        // removeViewInLayout drops the view without requesting a layout pass; removal happens
        // before listeners are wired, so removed buttons get none.
        if (!hasPipButton) buttonContainer?.removeViewInLayout(pipImage)

        if (!hasQualityButton) buttonContainer?.removeViewInLayout(qualityImage)

        if (!hasSubtitleButton) buttonContainer?.removeViewInLayout(subtitleImage)

        centralButton?.setOnClickListener(this)

        val count = buttonContainer?.childCount ?: 0
        val children = (0..count)
            .map { buttonContainer?.getChildAt(it) }
        // Every ImageView child left in buttonContainer gets this panel as click listener; nulls
        // and other view types are filtered out.
        children.filterIsInstance<ImageView>()
            .forEach {
                it.setOnClickListener(this)
            }
        // With fullscreen enabled and active at start, the fullscreen layout is applied; with
        // fullscreen disabled, its image is removed from whatever parent holds it, even when
        // isFullscreen is true.
        if (isFullscreen && isFullscreenEnabled) {
            applyFullscreenLayout()
        } else if (!isFullscreenEnabled) {
            (fullscreenImage?.parent as? ViewGroup)?.let {
                fullscreenImage?.let(it::removeView)
            }
        }
    }

    fun notifyPrevNextTapped(isPrevious: Boolean) {
        // Detaches this panel from componentEventManager before announcing the tap.
        componentEventManager?.unsubscribe(this)

        val eventBundle = EventBundle()
        // Uses the same keys 11 and 12 as the 10023 event, with true marking which direction was
        // tapped.
        eventBundle.put(if (isPrevious) 11 else 12, true)
        componentEventManager?.notify(10024, eventBundle)
    }

    fun setPrevNextEnabled(isPrevious: Boolean, enabled: Boolean) {
        val button = if (isPrevious) prevButton else nextButton
        button?.apply {
            isEnabled = enabled
            // A disabled button stays visible at 0.7 alpha and receives no clicks.
            alpha = if (enabled) 1f else 0.7f
        }
    }

    fun applyFullscreenLayout() {
        // Counterpart of the FULLSCREEN_OFF branch; called on FULLSCREEN_ON and from init.
        bottomGuide?.setGuidelineEnd(resources.getDimensionPixelSize(R.dimen.uma_control_panel_bottom_guide_margin_fullscreen))
        progressBar?.let { ControlPanelResizeHelper.updateForFullscreen(it, optionColor, paintableElements) }
        centralButton?.let { ControlPanelResizeHelper.updateCentralViewForFullscreen(it, centralButtonState, optionColor, paintableElements) }
        prevNextButtons?.layoutParams?.width = resources.getDimensionPixelSize(R.dimen.uma_prev_next_layout_width_fullscreen_mode)
        prevButton?.let { ControlPanelResizeHelper.updatePrevImageForFullscreen(it, optionColor, paintableElements) }
        nextButton?.let { ControlPanelResizeHelper.updateNextImageForFullscreen(it, optionColor, paintableElements) }
        fullscreenImage?.let { ControlPanelResizeHelper.updateFullscreenImageForFullscreen(it, optionColor, paintableElements) }
        buttonContainer?.let { ControlPanelResizeHelper.updateButtonContainerForFullscreen(it) }
    }

    fun tintWidgets() {
        // paintable element flags: 1 — central button, 2 — prev/next, 128 — buttons, 256 — progress bar
        val widgetColor = getWidgetColor(PaintableElement.NEXT_PREV)
        val buttonsColor = getWidgetColor(PaintableElement.BOTTOM_BUTTONS)

        prevButton?.tint(widgetColor)
        nextButton?.tint(widgetColor)
        pipImage?.tint(buttonsColor)
        qualityImage?.tint(buttonsColor)
        subtitleImage?.tint(buttonsColor)
        fullscreenImage?.tint(buttonsColor)
        progressBar?.tint(getWidgetColor(PaintableElement.PROGRESS_BAR))
        centralButton?.tint(getWidgetColor(PaintableElement.CENTER_BUTTON))
    }

    /**
     * Combines optionColor with the paintableElements mask for one element flag; the rule itself
     * lives in ControlPanelResizeHelper.
     */
    fun getWidgetColor(paintableElement: Int) = ControlPanelResizeHelper.getWidgetColor(optionColor, paintableElement, paintableElements)

    private fun setBottomPanelVisibilityListener(newVisibility: Int) {
        updateVisibilityMask(bottomPanelMask, newVisibility)
        // While the stored value is -1 the call only records the visibility; afterwards every call
        // notifies, even when the visibility did not change, so hiding twice sends 10020 twice.
        if (bottomPanelVisibility != -1) notifyVisibilityChanged()
        bottomPanelVisibility = newVisibility
    }

    private fun setCentralButtonVisibilityListener(newVisibility: Int) {
        updateVisibilityMask(centralButtonMask, newVisibility)
        if (centralButtonVisibility != -1) notifyVisibilityChanged()
        centralButtonVisibility = newVisibility
    }

    private fun setPrevNextButtonsVisibilityListener(newVisibility: Int) {
        updateVisibilityMask(prevNextButtonsMask, newVisibility)
        if (prevNextButtonsVisibility != -1) notifyVisibilityChanged()
        prevNextButtonsVisibility = newVisibility
    }

    fun updateVisibilityMask(viewMask: Int, visibility: Int) {
        // Example with bottom and central visible (mask 3): hiding central clears bit 2 and leaves
        // 1; showing prev/next then sets bit 4, giving 5.
        visibilityMask = when (visibility) {
            View.VISIBLE -> visibilityMask or viewMask
            else -> visibilityMask and viewMask.inv()
        }
    }

    fun notifyVisibilityChanged() {
        // 10019 — some part is visible, 10020 — nothing is visible
        val event = if (visibilityMask != 0) 10019 else 10020
        // Reports only the combined state, not which area changed; without a componentEventManager
        // nothing is sent.
        componentEventManager?.notify(event)
    }

    companion object
}
