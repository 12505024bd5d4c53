/*
 * Hosts two full-size player views, one per kind of VideoStreamModel, and sends each stream to the
 * view that matches its type. Both child views are created and added during construction, because
 * applying the isSmall attribute writes to each of them. showStream stops whatever is playing and
 * records the new stream so that onResume can start it again. onDestroy clears that record. The
 * fullscreen callback passes straight through to the match view.
 */
package pm.tech.sport.common.ui.stream.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.tordedor.ui.R
import pm.tech.sport.common.ui.stream.view.matchtv.MatchTvView
import pm.tech.sport.common.ui.stream.view.videostream.PmVideoStreamView
import pm.tech.sport.directfeed.data.videostream.VideoStreamModel

@Suppress("TooManyFunctions")
class VideoStreamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Reads and writes only the match TV child's callback. The portal child gets no fullscreen
     * callback from here.
     */
    var handleFullScreenChange: ((isFullScreen: Boolean) -> Unit)
        get() = matchTvView.handleFullScreenChange
        set(value) { matchTvView.handleFullScreenChange = value }

    private var isSmall: Boolean = false

    /**
     * Holds the last stream given to showStream. onDestroy clears it, and onResume uses it to
     * restart playback.
     */
    private var currentStream: VideoStreamModel? = null

    private val matchTvView: MatchTvView by lazy {
        MatchTvView(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
            this@VideoStreamView.addView(this)
        }
    }

    private val pmVideoStreamView: PmVideoStreamView by lazy {
        PmVideoStreamView(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
            this@VideoStreamView.addView(this)
        }
    }

    init {
        initAttr(context, attrs)
    }

    private fun initAttr(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
                attrs,
                R.styleable.VideoStreamView
        ).apply {
            setSmall(getBoolean(R.styleable.VideoStreamView_isSmall, false))
        }.recycle()
    }

    private fun setSmall(isSmall: Boolean) {
        this.isSmall = isSmall
        pmVideoStreamView.isSmall = isSmall
        // The match view gets the inverse flag, so exactly one of the two children is marked small
        // at a time.
        matchTvView.isSmall = !isSmall
    }

    fun onDestroy() {
        currentStream = null
        matchTvView.onDestroy()
        pmVideoStreamView.onDestroy()
    }

    fun onPause() {
        pmVideoStreamView.onPause()
    }

    fun onRestoreInstanceState(bundle: Bundle) {
        pmVideoStreamView.onRestoreInstanceState(bundle)
    }

    fun onResume() {
        val stream = currentStream
        // The field is cleared first because showStream returns early when its argument equals
        // currentStream. Without clearing it, the stream would not restart.
        if (stream != null) {
            currentStream = null
            showStream(stream)
        }
    }

    fun onSaveInstanceState(bundle: Bundle) {
        pmVideoStreamView.onSaveInstanceState(bundle)
    }

    fun showStream(videoStreamModel: VideoStreamModel) {
        // A repeated call with an equal model does nothing and leaves the current playback
        // running.
        if (currentStream == videoStreamModel) return
        // Stops both children and sets currentStream to null; the next line sets it again.
        onDestroy()
        currentStream = videoStreamModel
        when (videoStreamModel) {
            is VideoStreamModel.PmPortal -> {
                pmVideoStreamView.showStream(videoStreamModel)
            }
            is VideoStreamModel.MatchTv -> {
                matchTvView.showStream(videoStreamModel.id)
            }
        }
    }
}
