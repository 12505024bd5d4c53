/*
 * Control panel for HLS streams that fills BaseControlPanel's view slots from a generated layout
 * binding. bindLayout inflates the binding into this view, and every overridden view property
 * reads through that binding, so each returns null until binding is set. Beyond the base behavior
 * it keeps the live indicator image laid out for the current screen mode, both at construction and
 * on fullscreen events, and it makes the quality button visible. Its show and hide hooks do
 * nothing and it never claims a tap.
 */
package tech.galvatix.player.components.controlpanel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.Guideline
import tech.galvatix.player.R
import tech.galvatix.player.common.presentation.view.widget.UmaImageView
import tech.galvatix.player.common.utils.extension.lazy.bindView
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.databinding.UmaControlPanelHlsBinding
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

/**
 * Control panel view working with hls video.
 */
@SuppressLint("ViewConstructor")
internal class ControlPanelHls(
        context: Context,
        endScreen: Int,
        hideTime: Long,
        hasPipButton: Boolean,
        isFullscreen: Boolean,
        paintableElements: Int?,
        hasQualityButton: Boolean,
        hasSubtitleButton: Boolean,
        isFullscreenEnabled: Boolean,
        hasBackgroundPlayback: Boolean,
        hasControlPanelOverlay: Boolean,
        componentEventManager: ComponentEventManager,
) : BaseControlPanel(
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
    /**
     * Found by id through bindView; it may be null, so every use goes through let and a missing
     * view is skipped.
     */
    private val liveImage: ImageView? by bindView(R.id.uma_live_image)

    /**
     * Applies the live image layout that matches the starting screen mode, so the image is sized
     * right before any fullscreen event arrives.
     */
    init {
        if (isFullscreen)
            liveImage?.let { ControlPanelResizeHelper.updateLiveImageForFullscreen(it) }
        else
            liveImage?.let { ControlPanelResizeHelper.updateLiveImageForUsualScreen(it) }

        // The quality button is always made visible for this panel, whatever its visibility in the
        // layout.
        qualityImage?.visibility = View.VISIBLE
    }

    /**
     * Set only by bindLayout; while it is null, every view property below yields null and the base
     * class sees no views.
     */
    private var binding: UmaControlPanelHlsBinding? = null

    /**
     * Inflates with this view as parent, so the layout's views are attached directly under the
     * panel.
     */
    override fun bindLayout() {
        binding = UmaControlPanelHlsBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Each getter below reads the binding on every access instead of caching, so it reflects the
     * binding's current state.
     */
    override val buttonContainer: ViewGroup?
        get() {
            return binding?.umaButtonPanelInclude?.umaButtonContainer
        }

    override val bottomPanel: ViewGroup?
        get() {
            return binding?.umaBottomPanel
        }

    override val bottomGuide: Guideline?
        get() {
            return binding?.umaBottomGuideline
        }

    override val fullscreenImage: UmaImageView?
        get() {
            return binding?.umaButtonPanelInclude?.umaFullscreenImage
        }

    override val pipImage: UmaImageView?
        get() {
            return binding?.umaButtonPanelInclude?.umaShowPipImage
        }

    override val subtitleImage: UmaImageView?
        get() {
            return binding?.umaButtonPanelInclude?.umaSubtitleImage
        }

    override val qualityImage: UmaImageView?
        get() {
            return binding?.umaButtonPanelInclude?.umaQualityImage
        }

    override val prevButton: UmaImageView?
        get() {
            return binding?.umaCenterControlPanelInclude?.umaPrevButton
        }

    override val nextButton: UmaImageView?
        get() {
            return binding?.umaCenterControlPanelInclude?.umaNextButton
        }

    override val prevNextButtons: RelativeLayout?
        get() {
            return binding?.umaCenterControlPanelInclude?.umaPrevNextButtons
        }

    override val centralButton: UmaImageView?
        get() {
            // The central button sits two includes deep: the center panel include, then the play
            // button include.
            return binding?.umaCenterControlPanelInclude?.umaButtonCenterPlay?.umaCenterPlayImage
        }

    override val progressBar: ProgressBar?
        get() {
            return binding?.umaCenterControlPanelInclude?.umaProgressBar?.umaProgressBar
        }

    /**
     * Show and hide need no extra work here beyond what the base class does.
     */
    override fun onShowStarted() {
    }

    override fun onHideStarted() {
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        // Base handling runs first, then the live image is resized for FULLSCREEN_ON and
        // FULLSCREEN_OFF.
        super.onEvent(event, data)
        when (event) {
            // FULLSCREEN_ON applies the fullscreen live image layout and FULLSCREEN_OFF the usual
            // one; others are ignored here.
            UmaPlayerEvents.FULLSCREEN_ON -> liveImage?.let {
                ControlPanelResizeHelper.updateLiveImageForFullscreen(it)
            }
            UmaPlayerEvents.FULLSCREEN_OFF -> liveImage?.let {
                ControlPanelResizeHelper.updateLiveImageForUsualScreen(it)
            }
        }
    }

    /**
     * Always false, so this panel handles no tap count itself.
     */
    override fun isTapProcessed(tapCount: Int, data: EventBundle?): Boolean {
        return false
    }
}
