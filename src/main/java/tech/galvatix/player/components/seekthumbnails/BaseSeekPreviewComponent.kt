/*
 * Base for a seek thumbnail popup: a LinearLayout holding a time text and an image. It implements
 * SeekPreviewView for a SeekPreviewPresenter. Component event 10038 passes a Uri under key 25 to
 * the presenter, and 10018 resizes the popup width to the video aspect ratio. show() and hide()
 * fade and scale the whole view, and detaching from the window closes the presenter's preview
 * session.
 */
package tech.galvatix.player.components.seekthumbnails

import android.animation.Animator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.AnimatorListener
import tech.galvatix.player.common.utils.extension.lazy.bindView
import tech.galvatix.player.common.utils.getDimen
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController

internal abstract class BaseSeekPreviewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    SeekPreviewPresenter.SeekPreviewView, InternalPlayerEventListener, VisualComponent, PlayerHolder, Component {

    //player holder
    override lateinit var playerController: IPlayerController

    override val componentEvents: IntArray = intArrayOf(
        10038,
        10018
    )

    /**
     * Typed nullable, so every use below goes through a safe call.
     */
    val timeText: TextView? by bindView(R.id.time_text)
    val imageView: ImageView? by bindView(R.id.image_view)

    /**
     * Built on first access with this view as its target; onDetachedFromWindow reads it too, so a
     * view that never seeked still builds one when detached.
     */
    val presenter: SeekPreviewPresenter by lazy {
        SeekPreviewPresenter(
            thumbHeight = getDimen(R.dimen.uma_seek_thumb_image_height),
            view = this
        )
    }

    // video data
    private var aspectRatio = 4F / 3F

    /**
     * onLoadError reads the first two flags to decide whether to show the popup again.
     */
    var hasFirstSuccessThumb = false
    var isPreviewSessionOpen = false
    var startPreviewSent = false

    var seekBarStart: Int = 0
    var seekBarEnd: Int = 0

    private fun animateVisibility(visible: Boolean) {
        val alpha = if (visible) 1F else 0F
        val scale = if (visible) 1F else 0.5F
        animate()
            .alpha(alpha)
            .scaleX(scale).scaleY(scale)
            .setListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Start values are forced so each call animates the full range; for example,
                    // show() always grows from scale 0.5 to 1, even if a hide was half done.
                    setAlpha(if (visible) 0F else 1F)
                    setScaleX(if (visible) 0.5F else 1F)
                    setScaleY(if (visible) 0.5F else 1F)
                    // VISIBLE is set at the start so the fade-in can be seen, while GONE waits for
                    // the end so the fade-out plays out.
                    if (visible) setVisibility(View.VISIBLE)
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!visible) setVisibility(View.GONE)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // On cancel the view jumps straight to the target alpha, scale and visibility.
                    setAlpha(alpha)
                    setScaleX(scale)
                    setScaleY(scale)
                    setVisibility(if (visible) View.VISIBLE else View.GONE)
                }
            })
    }

    override fun onDetachedFromWindow() {
        // The session is closed before super detaches the view.
        presenter.closePreviewSession()
        super.onDetachedFromWindow()
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        if (event == 10018) {
            onVideoSizeChanged(data)
        } else if (event == 10038) {
            // An event without a Uri under key 25 is ignored.
            val url: Uri = data?.get(25) as? Uri ?: return
            presenter.setCurrentUri(url)
        }
    }

    override fun onLoadError() {
        // Resource 0 clears the image after a failed load.
        imageView?.setImageResource(0)
        // The popup is shown again only if a session is open, a thumbnail has loaded before and
        // the view is currently GONE.
        if (isPreviewSessionOpen && hasFirstSuccessThumb && visibility == View.GONE) show()
    }

    fun onVideoSizeChanged(data: EventBundle?) {
        data ?: return
        // Both sizes must be Int; otherwise the width is left unchanged.
        val videoWidth: Int = data.get(8) as? Int ?: return
        val videoHeight: Int = data.get(9) as? Int ?: return

        val thumbnailSizeY: Int = imageView?.layoutParams?.height ?: 0
        // Example: an image height of 90 px and a 1920x1080 video give a ratio of 1.777..., so the
        // width becomes 160 px. A missing imageView or params gives height 0 and so width 0.
        aspectRatio = videoWidth.toFloat() / videoHeight
        layoutParams?.width = (thumbnailSizeY * aspectRatio).toInt()
    }

    fun setSeekParams(step: Long, frequency: Long) {
        // Forwards to the presenter, creating it on first use.
        presenter.setSeekParams(step, frequency)
    }

    fun hide(): Unit = animateVisibility(visible = false)
    fun show(): Unit = animateVisibility(visible = true)

    companion object {
        const val HAS_SEEK_THUMBNAILS_DEFAULT_VALUE = true
        const val DEFAULT_STEP_THUMBNAIL_PREVIEW: Long = 10000L
        const val DEFAULT_FREQUENCY_THUMBNAIL_PREVIEW: Long = 200L
    }
}
