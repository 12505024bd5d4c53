/*
 * Container that inflates the floating stream view, makes it draggable within itself, and places
 * it at the bottom right when a stream starts. Full-screen requests from the inner view are
 * relayed through this view's own onFullScreen callback, which callers can replace.
 */
package pm.tech.sport.common.ui.stream.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import com.tordedor.ui.R
import kotlinx.android.synthetic.main.view_floating_video_stream_holder.view.*
import pm.tech.sport.directfeed.data.videostream.VideoStreamModel

class FloatingVideoStreamHolderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onFullScreen: (VideoStreamModel) -> Unit = {}

    init {
        inflate(context, R.layout.view_floating_video_stream_holder, this)

        floatingVideoStreamView.isFocusable = true
        floatingVideoStreamView.isClickable = true
        floatingVideoStreamView.setOnTouchListener(DragViewTouchController(this))

        // Place the stream in the bottom-right corner, above twice the toolbar height
        floatingVideoStreamView.doOnStreamStart = {

            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                floatingVideoStreamView.translationX = width.toFloat() - floatingVideoStreamView.width
                // With a 1080x1920 container, a 600x340 stream and a 56 px toolbar, the
                // translation becomes 480 and 1920-340-112 = 1468.
                floatingVideoStreamView.translationY = height.toFloat() - floatingVideoStreamView.height - resources.getDimensionPixelOffset(R.dimen.betslip_toolbar_height) * 2
            } else {
                doOnLayout {
                    floatingVideoStreamView.translationX = width.toFloat() - floatingVideoStreamView.width
                    floatingVideoStreamView.translationY = height.toFloat() - floatingVideoStreamView.height - resources.getDimensionPixelOffset(R.dimen.betslip_toolbar_height) * 2
                }
            }

        }

        // The lambda reads onFullScreen at call time, so a callback assigned after init still
        // receives events.
        floatingVideoStreamView.onFullScreen = { videoStreamModel -> onFullScreen(videoStreamModel) }

    }

}
