/*
 * Builds the on-demand video control panel: inflates its own layout, wires the seek bar, and adds
 * an optional quick-seek panel on top of the shared behaviour of BaseControlPanel. Player and
 * component events arrive through onEvent, which sets the time labels and seek-bar progress,
 * switches between fullscreen and regular layouts, and toggles the quality and subtitle icons.
 * User drags on the seek bar go out as component events carrying the progress value. While the
 * view is attached, a main-thread handler polls the buffered percentage every half second and
 * shows it on the seek bar background. The time format is only known after READY, so time labels
 * stay unchanged until then.
 */
package tech.galvatix.player.components.controlpanel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import java.text.DateFormat
import java.util.Date
import tech.galvatix.player.R
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.presentation.view.widget.UmaImageView
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.common.presentation.view.widget.UmaSeekBar
import tech.galvatix.player.common.presentation.view.widget.quickseek.QuickSeekPanel
import tech.galvatix.player.common.utils.TimeFormat
import tech.galvatix.player.common.utils.extension.tint
import tech.galvatix.player.common.utils.hideWithAlpha
import tech.galvatix.player.common.utils.showWithAlpha
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.databinding.UmaControlPanelVodBinding
import tech.galvatix.player.pub.component.PaintableElement
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

@SuppressLint("ViewConstructor")
internal class ControlPanelVod : BaseControlPanel, SeekBar.OnSeekBarChangeListener {

    /**
     * The position-changed event is added to the base class's player events, so onEvent also
     * receives position updates.
     */
    private val playerEvents2 = intArrayOf(
        UmaPlayerEvents.ON_POSITION_CHANGED
    ) + super.playerEvents

    /**
     * Component event ids this panel handles in onEvent, added to the base list.
     */
    private val componentEvents2 = intArrayOf(
        10026,
        10033,
        120001,
        120002,
        10039,
        10035,
        10036
    ) + super.componentEvents

    companion object {
        /**
         * Polling interval for the buffered progress loop started in onAttachedToWindow.
         */
        private const val BUFFERING_UPDATE_DELAY_MS = 500L
        /**
         * With fewer tracks than this, the quality icon is hidden; for example 1 gives GONE and 2
         * gives VISIBLE.
         */
        private const val MINIMAL_TRACK_COUNT_FOR_QUALITY = 2
    }

    constructor(
        context: Context,
        hideTime: Long,
        endScreen: Int,
        hasPipButton: Boolean,
        hasQuickSeek: Boolean,
        isFullscreen: Boolean,
        paintableElements: Int?,
        hasQualityButton: Boolean,
        hasSubtitleButton: Boolean,
        isFullscreenEnabled: Boolean,
        hasBackgroundPlayback: Boolean,
        hasControlPanelOverlay: Boolean,
        componentEventManager: ComponentEventManager,
        playerPreferences: PlayerPreferences
    ) : super(
        context,
        null,
        0,
        hideTime,
        hasPipButton,
        hasQualityButton,
        hasSubtitleButton,
        isFullscreen,
        endScreen,
        hasBackgroundPlayback,
        paintableElements,
        componentEventManager,
        hasControlPanelOverlay,
        isFullscreenEnabled
    ) {
        this.playerPreferences = playerPreferences
        // Progress changes and drag start and stop are reported to this class's listener methods.
        seekBar?.setOnSeekBarChangeListener(this)
        if (isFullscreen) {
            updateWidgetsForScreen(true)
        } else {
            seekBar?.let {
                // A placeholder color is used here. tintWidgets just below reapplies the seek bar
                // style with getWidgetColor(PaintableElement.SEEK_BAR).
                ControlPanelResizeHelper.updateSeekBarForUsualScreen(it, -1, paintableElements)
            }

        }

        // Applies the time, quick-seek and seek-bar colors even when no tint call follows
        // construction.
        tintVodWidgets()

        // Quick seek panel is placed below the other children
        if (hasQuickSeek) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Created only when quick seek is enabled, so every later access goes through a
            // null-safe call.
            quickSeekPanel = QuickSeekPanel(context)
            quickSeekPanel?.quickSeekCallback = quickSeekListener
            val layoutParams = FrameLayout.LayoutParams(width, height)
            addView(quickSeekPanel, 0, layoutParams)
        }
    }

    /**
     * Stays null until READY picks a format from the duration; updatePassedTime does nothing while
     * it is null.
     */
    private var timeFormat: DateFormat? = null
    private val playerPreferences: PlayerPreferences
    /**
     * Null until bindLayout inflates the layout, so every view getter below returns null before
     * that.
     */
    private var binding: UmaControlPanelVodBinding? = null

    private val passedTimeText: TextView? get() = binding?.umaPassedTimeText
    private val totalTimeText: TextView? get() = binding?.umaLeftTimeText
    private val seekBar: UmaSeekBar? get() = binding?.umaSeekBar
    private val startGuide: Guideline? get() = binding?.umaStartGuideline
    private val endGuide: Guideline? get() = binding?.umaEndGuideline
    private val topGuide: Guideline? get() = binding?.umaTopGuideline
    /**
     * Vertical window position of the bottom panel, or 0 when the panel is not available.
     */
    private val bottomPanelY: Int
        get() {
            val location = intArrayOf(0, 0)
            bottomPanel?.getLocationInWindow(location)
            return location[1]
        }
    /**
     * Vertical window position of the seek bar, or 0 when the seek bar is not available.
     */
    private val seekBarY: Int
        get() {
            val location = intArrayOf(0, 0)
            seekBar?.getLocationInWindow(location)
            return location[1]
        }

    /**
     * Runs the buffered progress loop on the main thread, where views may be changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var quickSeekPanel: QuickSeekPanel? = null

    override fun bindLayout() {
        binding = UmaControlPanelVodBinding.inflate(LayoutInflater.from(context), this)
    }

    override val centralButton: UmaImageView?
        get() =
        binding?.umaCenterControlPanelInclude?.umaButtonCenterPlay?.umaCenterPlayImage

    override val prevButton: UmaImageView?
        get() =
        binding?.umaCenterControlPanelInclude?.umaPrevButton

    override val nextButton: UmaImageView?
        get() =
        binding?.umaCenterControlPanelInclude?.umaNextButton

    override val bottomPanel: ViewGroup?
        get() =
        binding?.umaBottomPanel

    override val progressBar: ProgressBar?
        get() =
        binding?.umaCenterControlPanelInclude?.umaProgressBar?.umaProgressBar

    override val bottomGuide: Guideline?
        get() =
        binding?.umaBottomGuideline

    override val buttonContainer: ViewGroup?
        get() =
        binding?.umaBottomPanelInclude?.umaButtonContainer

    override val qualityImage: UmaImageView?
        get() =
        binding?.umaBottomPanelInclude?.umaQualityImage

    override val subtitleImage: UmaImageView?
        get() =
        binding?.umaBottomPanelInclude?.umaSubtitleImage

    override val fullscreenImage: UmaImageView?
        get() =
        binding?.umaBottomPanelInclude?.umaFullscreenImage

    override val pipImage: UmaImageView?
        get() =
        binding?.umaBottomPanelInclude?.umaShowPipImage

    override val prevNextButtons: RelativeLayout?
        get() =
        binding?.umaCenterControlPanelInclude?.umaPrevNextButtons

    /**
     * Returns the merged lists built above rather than the base class lists.
     */
    override val playerEvents: IntArray
        get() = playerEvents2
    override val componentEvents: IntArray
        get() = componentEvents2

    /**
     * The base tint runs first; the time texts, quick-seek panel and seek bar are then repainted
     * with their own widget colors.
     */
    override fun tint(color: Int) {
        super.tint(color)
        tintVodWidgets()
    }

    private fun tintVodWidgets() {
        val mainColor = getWidgetColor(PaintableElement.TIME)
        totalTimeText?.tint(mainColor)
        passedTimeText?.tint(mainColor)
        quickSeekPanel?.tint(getWidgetColor(PaintableElement.QUICK_SEEK))

        // The seek bar style depends on the screen mode, so the matching helper call is chosen
        // here as well as in updateWidgetsForScreen.
        if (isFullscreen) {
            seekBar?.let {
                ControlPanelResizeHelper.updateSeekBarForFullscreen(it, getWidgetColor(PaintableElement.SEEK_BAR), paintableElements)
            }

        } else {
            seekBar?.let {
                ControlPanelResizeHelper.updateSeekBarForUsualScreen(it, getWidgetColor(PaintableElement.SEEK_BAR), paintableElements)
            }
        }
    }

    override fun showBottomPanelExceptSeekBar() {
        totalTimeText?.showWithAlpha()
        passedTimeText?.showWithAlpha()
        buttonContainer?.showWithAlpha()
    }

    /**
     * In fullscreen the time labels stay visible while the buttons fade out;
     * showBottomPanelExceptSeekBar shows all three in either mode.
     */
    override fun hideBottomPanelExceptSeekBar() {
        if (!isFullscreen) {
            totalTimeText?.hideWithAlpha()
            passedTimeText?.hideWithAlpha()
        }
        buttonContainer?.hideWithAlpha()
    }

    /**
     * The filled icon is shown only when an active caption exists and its title matches the title
     * of an available caption; captions are compared by title alone.
     */
    fun updateSubtitleIcon() {
        val subtitleNames = playerController.availableCaptions.map { it.title }
        val currentSub = playerPreferences.activeCaption
        subtitleImage?.setImageResource(if (currentSub != null && subtitleNames.contains(currentSub.title)) R.drawable.uma_ic_subtitles_fill else R.drawable.uma_ic_subtitles)
    }

    /**
     * Sends the progress value under bundle key 21 with the given event id.
     */
    private fun notifyComponentEvent(key: Int, progress: Int) {
        val eventBundle = EventBundle()
        eventBundle.put(21, progress)
        componentEventManager?.notify(key, eventBundle)
    }

    override fun onHideStarted() {
        // The seek bar stops taking touches while the panel hides and takes them again once
        // showing starts.
        seekBar?.isEnabled = false
    }

    override fun onShowStarted() {
        seekBar?.isEnabled = true
    }

    override fun onProgressChanged(seekBarView: SeekBar?, progress: Int, isFromUser: Boolean) {
        // The progress drawable follows whatever progress the seek bar now has, whether the change
        // came from a drag or from updateSeekBarProgress.
        seekBarView?.let {
            seekBar?.progressDrawable?.setPercentage(it.progress)
        }
        // A programmatic setProgress reaches this listener with isFromUser false, so only drags
        // send event 10021 and call stopHiding.
        if (isFromUser) {
            notifyComponentEvent(10021, progress)
            stopHiding()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        componentEventManager?.notify(10035)
        if (playerController.isPlaying) {

        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (seekBar == null) {
            return
        }

        // Sends the final progress when the drag ends; a null seek bar sends nothing.
        notifyComponentEvent(10036, seekBar.progress)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the buffered progress loop; refreshBufferedProgress keeps rescheduling itself
        // until the view is detached.
        handler.postDelayed({ refreshBufferedProgress() }, BUFFERING_UPDATE_DELAY_MS)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes every pending post on this handler, which ends the polling loop.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        super.onEvent(event, data)
        when (event) {
            UmaPlayerEvents.READY -> {
                // The format must be set before updatePassedTime, which returns early while
                // timeFormat is null; the passed time resets to zero and the total time is shown.
                timeFormat = TimeFormat.forLength(playerController.duration)
                updatePassedTime(0)
                val duration = playerController.duration
                timeFormat?.format(Date(duration))?.let { totalTimeText?.text = it }
                updateSubtitleIcon()
            }

            UmaPlayerEvents.ON_POSITION_CHANGED,
            UmaPlayerEvents.SEEKING_FINISHED -> {
                var time = playerController.time
                val duration = playerController.duration

                // Negative time becomes 0, and positive time is capped at a known positive
                // duration; for example 130000 ms with a duration of 120000 ms becomes 120000.
                if (time >= 0) {
                    if (time > 0 && duration > 0) {
                        time = minOf(time, duration)
                    }
                } else {
                    time = 0
                }
                updatePassedTime(time)

                // Progress is a whole percentage: 30000 ms of 120000 ms gives 30000 * 100 / 120000
                // = 25. A duration of 0 or less gives 0.
                updateSeekBarProgress(if (duration > 0) (time * 100 / duration).toInt() else 0)
            }

            // FINISH fills the seek bar to 100.
            UmaPlayerEvents.FINISH -> updateSeekBarProgress(100)

            UmaPlayerEvents.FULLSCREEN_ON -> updateWidgetsForScreen(true)

            UmaPlayerEvents.FULLSCREEN_OFF -> updateWidgetsForScreen(false)
            10026 -> {
                // Expects an Int under key 16; if it is missing or of another type, the quality
                // icon keeps its current visibility.
                val tracksCount = data?.get(16) as? Int
                tracksCount?.let {
                    val qualityImageVisibility = if (it < MINIMAL_TRACK_COUNT_FOR_QUALITY) View.GONE else View.VISIBLE
                    qualityImage?.visibility = qualityImageVisibility
                }

                // Subtitles are shown only when the controller lists at least one caption; a null
                // list counts as empty.
                val subtitlesVisibility = if (!playerController.availableCaptions.isNullOrEmpty()) View.VISIBLE else View.GONE
                subtitleImage?.visibility = subtitlesVisibility
            }

            10033 -> updateSubtitleIcon()
            10039 -> updateSubtitleIcon()

            // Hides every control except the seek bar; 120002 shows the same set again.
            120001 -> {
                hideProgressBar()
                hideCentralButton()
                hidePrevNextButtons()
                hideBottomPanelExceptSeekBar()
            }

            120002 -> {
                showProgressBar()
                showCentralButton()
                showPrevNextButtons()
                showBottomPanelExceptSeekBar()
            }
        }
    }

    override fun isTapProcessed(tapCount: Int, data: EventBundle?): Boolean {
        // Taps are handled only by the quick-seek panel, so without one no tap counts as
        // processed.
        return quickSeekPanel?.processTap(tapCount, data) ?: false
    }

    private fun updatePassedTime(time: Long) {
        // When no time format is set yet, the elvis return leaves the current text in place.
        passedTimeText?.text = timeFormat?.format(Date(time)) ?: return
    }

    private fun updateSeekBarProgress(progress: Int) {
        // Both the drawable percentage and the progress are set, so the drawn fill matches the
        // value even if the listener is not called.
        seekBar?.progressDrawable?.setPercentage(progress)
        seekBar?.progress = progress
    }

    private fun updateWidgetsForScreen(isFullScreen: Boolean) {
        if (isFullScreen) {
            // Fullscreen uses the fullscreen guide margins, moves the time labels to the edges of
            // the timeline and restyles the seek bar with optionColor; the else branch restores
            // the regular margins and puts the time over the timeline.
            startGuide?.setGuidelineBegin(resources.getDimensionPixelSize(R.dimen.uma_control_panel_front_guide_margin_fullscreen))
            endGuide?.setGuidelineEnd(resources.getDimensionPixelSize(R.dimen.uma_control_panel_front_guide_margin_fullscreen))
            topGuide?.setGuidelineEnd(resources.getDimensionPixelSize(R.dimen.uma_control_panel_top_guide_margin_fullscreen))
            passedTimeText?.let { ControlPanelResizeHelper.updatePassedTime(it, true) }
            totalTimeText?.let { ControlPanelResizeHelper.updateLeftTime(it, true) }
            seekBar?.let {
                ControlPanelResizeHelper.updateSeekBarForFullscreen(it, optionColor, paintableElements)
            }
            quickSeekPanel?.updateForFullscreen()
            (bottomPanel as? ConstraintLayout)?.let { ControlPanelResizeHelper.setTimeOnEdgesOfTimeline(it) }
        } else {
            startGuide?.setGuidelineBegin(resources.getDimensionPixelSize(R.dimen.uma_control_panel_front_guide_margin))
            endGuide?.setGuidelineEnd(resources.getDimensionPixelSize(R.dimen.uma_control_panel_front_guide_margin))
            topGuide?.setGuidelineEnd(resources.getDimensionPixelSize(R.dimen.uma_control_panel_top_guide_margin))
            passedTimeText?.let { ControlPanelResizeHelper.updatePassedTime(it, false) }
            totalTimeText?.let { ControlPanelResizeHelper.updateLeftTime(it, false) }
            seekBar?.let {
                ControlPanelResizeHelper.updateSeekBarForUsualScreen(it, optionColor, paintableElements)
            }
            quickSeekPanel?.updateForUsualScreen()
            (bottomPanel as? ConstraintLayout)?.let { ControlPanelResizeHelper.setTimeOverTimeline(it) }
        }
    }

    private fun refreshBufferedProgress() {
        // Only a UmaPlayerController exposes a buffered percentage; with any other controller the
        // background is left unchanged, but the loop still reschedules itself.
        val upperBound: Int? = (playerController as? UmaPlayerController)?.bufferedPercentage?.toInt()
        if (upperBound != null) {
            seekBar?.background?.setPercentage(upperBound)
        }
        handler.postDelayed({ refreshBufferedProgress() }, BUFFERING_UPDATE_DELAY_MS)
    }

    /**
     * Built on first read, which happens in the constructor when quick seek is enabled.
     */
    private val quickSeekListener: QuickSeekPanel.QuickSeekListener by lazy {
        object : QuickSeekPanel.QuickSeekListener {

            /**
             * Hides the controls and blurs the background before seeking by the given number of
             * milliseconds from the current position.
             */
            override fun onSeek(seekTimeMs: Long) {
                hide()
                blurBackground()
                playerController.seekRelative(seekTimeMs)
            }

            override fun onHide() {
                // The background is cleared only while the bottom panel is not visible, so it
                // stays when the controls are shown.
                if (bottomPanel?.visibility != View.VISIBLE) {
                    background = null
                }
            }

            /**
             * Counts as the end once the time reaches or passes the duration; the start requires a
             * time of exactly 0.
             */
            override fun isPlayerOnEnd(): Boolean = playerController.time >= playerController.duration

            override fun isPlayerOnStart(): Boolean = playerController.time == 0L
        }
    }
}
