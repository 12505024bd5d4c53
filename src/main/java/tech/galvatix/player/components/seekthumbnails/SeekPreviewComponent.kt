/*
 * Shows a thumbnail and time label that follow an external seekbar while the user previews a seek
 * position. Each preview-moved event turns a percent into a playback position. It places the view
 * over the seekbar within the bar's bounds and asks the presenter for a thumbnail. The presenter
 * calls back into onImageFetched, which shows the view and sends the start notification once per
 * session. The confirm event closes the session, seeks and hides the view. Fullscreen events swap
 * sizes and zero the seekbar bounds so they are measured again.
 */
package tech.galvatix.player.components.seekthumbnails

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.Date
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.TimeFormat
import tech.galvatix.player.common.utils.getDimen
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

/**
 * A component to show preview thumbnails by an external seekbar. The seekbar is looked up in the parent layout by [R.id.uma_seek_bar].
 *
 * @see [BaseSeekPreviewComponent].
 */
internal class SeekPreviewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val eventManager: ComponentEventManager? = null
) : BaseSeekPreviewComponent(context, attrs, defStyleAttr), PlayerEventListener {

    /**
     * Remembered so the video-size event can reapply the size that matches the current mode.
     */
    private var isFullscreen = false

    override val playerEvents = intArrayOf(
        UmaPlayerEvents.FULLSCREEN_ON,
        UmaPlayerEvents.FULLSCREEN_OFF,
        10018,
        UmaPlayerEvents.CONTENT_LOADED,
    )

    /**
     * Extends the parent's component events; this class handles 10021 and 10036 itself.
     */
    override val componentEvents: IntArray = super.componentEvents + intArrayOf(
        10021,
        10036
    )

    init {
        inflate(context, R.layout.uma_seek_thumb, this)
        orientation = VERTICAL
        // Stays hidden until onImageFetched receives a thumbnail during an open preview session.
        visibility = GONE
    }

    private fun applyFullscreenSize() {
        isFullscreen = true
        // Zeroed bounds make the next preview move measure the seekbar again, because its window
        // position can change with the layout.
        seekBarEnd = 0
        seekBarStart = 0
        val thumbHeight = getDimen(R.dimen.uma_seek_thumb_image_height_fullscreen)
        val timeTextSize = resources.getDimension(R.dimen.uma_seek_thumb_text_size_fullscreen)
        // The presenter puts this height into the thumbnail link, so later fetches match the new
        // size.
        presenter.thumbHeight = thumbHeight
        layoutParams.height = getDimen(R.dimen.uma_seek_thumb_component_height_fullscreen)
        imageView?.layoutParams?.height = thumbHeight
        timeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeTextSize)
    }

    private fun applyDefaultSize() {
        isFullscreen = false
        seekBarEnd = 0
        seekBarStart = 0
        val thumbHeight = getDimen(R.dimen.uma_seek_thumb_image_height)
        val timeTextSize = resources.getDimension(R.dimen.uma_seek_thumb_text_size)
        presenter.thumbHeight = thumbHeight
        layoutParams.height = getDimen(R.dimen.uma_seek_thumb_component_height)
        imageView?.layoutParams?.height = thumbHeight
        timeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeTextSize)
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            UmaPlayerEvents.FULLSCREEN_ON -> applyFullscreenSize()
            UmaPlayerEvents.FULLSCREEN_OFF -> applyDefaultSize()
            // New content clears the first-thumbnail flag.
            UmaPlayerEvents.CONTENT_LOADED -> hasFirstSuccessThumb = false
            // video size changed
            10018 -> {
                // Lets the parent handle the new video size, then restores the sizes for the
                // current mode.
                super.onVideoSizeChanged(data)
                if (isFullscreen) {
                    applyFullscreenSize()
                } else {
                    applyDefaultSize()
                }
            }
            // preview moved, bundle key 21 holds the seek percent
            10021 -> {
                // Ignores the event when the bundle is missing or key 21 is not an Int.
                val userSeekPercent = (data?.get(21) as? Int) ?: return
                isPreviewSessionOpen = true
                // Multiplying before dividing keeps precision, e.g. duration 600000 ms at 25 gives
                // 150000 ms.
                val desiredPosition = playerController.duration * userSeekPercent / 100
                val timeFormat = TimeFormat.forLength(desiredPosition)
                timeText?.text = timeFormat.format(Date(desiredPosition))

                // This is the pixel distance along the bar. With start 100, end 1100, 25 percent
                // and width 200, it is 250, so the offset is 100+250-100 = 250.
                val movePerPercent = (seekBarEnd - seekBarStart) * userSeekPercent / 100
                var proposedOffset = seekBarStart.toFloat() + (movePerPercent - width / 2)
                // At 100 percent the same bar gives 1000; 1000+200 exceeds 1100 by 100, so the
                // view is shifted left to 900.
                if (proposedOffset < seekBarStart) {
                    proposedOffset = seekBarStart.toFloat()
                } else if (width + proposedOffset > seekBarEnd) {
                    val diff = width + proposedOffset - seekBarEnd
                    proposedOffset -= diff
                }
                x = proposedOffset

                // Bounds are measured in window coordinates only while both are zero. The measured
                // values apply from the following move.
                if (seekBarStart == 0 && seekBarEnd == 0) {
                    (parent as? ViewGroup)?.findViewById<View?>(R.id.uma_seek_bar)?.let { seekBar ->
                        IntArray(2).let { xy ->
                            seekBar.getLocationInWindow(xy)
                            seekBarStart = xy[0]
                            seekBarEnd = seekBarStart + seekBar.width
                        }
                    }
                }
                presenter.previewPositionChanged(desiredPosition)
            }
            // preview confirmed, bundle key 21 holds the seek percent
            10036 -> {
                val userSeekPercent = (data?.get(21) as? Int) ?: return
                // Clearing this flag lets the next session send its start notification again.
                startPreviewSent = false
                isPreviewSessionOpen = false
                presenter.closePreviewSession()
                eventManager?.notify(120002)
                val desiredPosition = playerController.duration * userSeekPercent / 100
                playerController.seek(desiredPosition)
                // hide runs only if a thumbnail had made the view visible.
                if (visibility == VISIBLE) hide()
            }
            else -> super.onEvent(event, data)
        }
    }

    override fun onImageFetched(image: Bitmap) {
        // Thumbnails that arrive after the session is closed are dropped.
        if (isPreviewSessionOpen) {
            hasFirstSuccessThumb = true
            imageView?.setImageBitmap(image)
            if (!startPreviewSent) {
                startPreviewSent = true
                eventManager?.notify(120001)
            }
            if (visibility == GONE) show()
        }
    }

    /**
     * Creates [FrameLayout.LayoutParams] of the thumbnail size and applies [Gravity.BOTTOM]
     */
    override val frameLayoutParams: FrameLayout.LayoutParams
        get() {
            // Uses the non-fullscreen width and height.
            val width = getDimen(R.dimen.uma_seek_thumb_image_width)
            val height = getDimen(R.dimen.uma_seek_thumb_component_height)
            val frameParams = FrameLayout.LayoutParams(width, height)
            frameParams.gravity = Gravity.BOTTOM
            frameParams.bottomMargin = getDimen(R.dimen.uma_seek_thumb_margin_bottom)

            return frameParams
        }
}
