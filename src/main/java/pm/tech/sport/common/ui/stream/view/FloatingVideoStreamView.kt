/*
 * Floating player that registers itself with the video stream component on creation, so streams
 * the component receives are shown here. showStream reveals the view when hidden and triggers
 * doOnStreamStart, then passes the model to the inner player. The close button clears the opened
 * event, tears down the player and hides. Pause, resume and destroy are forwarded to the inner
 * player, and the last shown model is kept for full-screen requests.
 */
package pm.tech.sport.common.ui.stream.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.pmcommon.ui.show
import com.tordedor.ui.R
import kotlinx.android.synthetic.main.view_floating_video_stream.view.*
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.stream.VideoStreamViewModel
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.LifecycleListener
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple
import pm.tech.sport.directfeed.data.videostream.VideoStreamModel
import pm.tech.sport.directfeed.kit.sports.videostream.VideoStreamController

class FloatingVideoStreamView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
        ViewModelOwner<VideoStreamViewModel>,
        VideoStreamController,
        DelayedLifecycleOwner by simple(),
        LifecycleListener {

    var onFullScreen: (VideoStreamModel) -> Unit = {}

    var doOnStreamStart: () -> Unit = {}

    private var currentStream: VideoStreamModel? = null

    init {
        inflate(context, R.layout.view_floating_video_stream, this)

        // Hidden until the first showStream call.
        visibility = GONE
        background = ContextCompat.getDrawable(context, R.drawable.background_white_rectangle)

        with(SportComponent) {
            // Must be provided so the component's showStream calls reach this view; the component
            // holds only a weak reference.
            viewComponents.videoStreamViewComponent.provideVideoStreamController(this@FloatingVideoStreamView)
            viewComponents.videoStreamViewComponent.initSelf(this@FloatingVideoStreamView)
        }

        ivClose.setSafeOnClickListener {
            SportComponent.viewComponents.videoStreamViewComponent.openedStreamEvent = null
            onDestroy()
            hide()
        }

        openFullScreen.setSafeOnClickListener {
            currentStream?.let {
                onFullScreen(it)
            }
        }

        // Any full-screen change from the player, on or off, opens full screen with the current
        // stream.
        videoStreamView.handleFullScreenChange = { enabled ->
            currentStream?.let {
                onFullScreen(it)
            }
        }

    }

    override fun onDestroy() {
        videoStreamView.onDestroy()
        hide()
        // Cleared so the full-screen actions do nothing after close.
        currentStream = null

    }

    override fun onPause() {
        videoStreamView.onPause()
    }

    override fun onResume() {
        videoStreamView.onResume()
    }

    override fun onViewModelReady(viewModel: VideoStreamViewModel) {
    }

    override fun showStream(videoStreamModel: VideoStreamModel) {
        // Only a hidden view triggers doOnStreamStart, so a new stream while visible keeps the
        // position the user dragged to.
        if (visibility != VISIBLE) {
            show()
            doOnStreamStart()
        }

        currentStream = videoStreamModel
        videoStreamView.showStream(videoStreamModel)
    }


}
