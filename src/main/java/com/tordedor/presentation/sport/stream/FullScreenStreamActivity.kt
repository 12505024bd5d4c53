/*
 * Plays a video stream full screen in its own activity, using a VideoStreamModel passed as an
 * intent extra by startActivity. onCreate injects dependencies, sets the layout, and makes sure
 * the sport module is ready before showing the stream. The stream view is created lazily on first
 * use. Creating it attaches it to the holder, hides the loading view and links its full-screen
 * toggle to the screen orientation. Lifecycle callbacks are passed on to the stream view so it can
 * resume and release itself.
 */
package com.tordedor.presentation.sport.stream

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.tordedor.R
import com.tordedor.common.extensions.hide
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.domain.modules.InitSportModuleUseCase
import com.tordedor.domain.modules.ams.LegacyInitAmsModuleUseCase
import com.tordedor.presentation.base.ui.BaseActivity
import javax.inject.Inject
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.stream.view.VideoStreamView
import pm.tech.sport.directfeed.data.videostream.VideoStreamModel

class FullScreenStreamActivity : BaseActivity() {

    companion object {
        private const val VIDEO_STREAM_KEY = "video_stream_key"

        fun startActivity(context: Context, videoStreamModel: VideoStreamModel) {
            val intent = Intent(context, FullScreenStreamActivity::class.java)
            intent.putExtra(VIDEO_STREAM_KEY, videoStreamModel)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var initSportModuleUseCase: InitSportModuleUseCase

    @Inject
    lateinit var legacyInitAmsModuleUseCase: LegacyInitAmsModuleUseCase

    override fun setScreenOrientation() {
        // orientation follows the stream's full-screen state instead
    }

    /**
     * Read lazily from the launching intent. If the extra is missing or has the wrong type, the
     * error is logged and an IllegalArgumentException is thrown on first access, which happens in
     * onCreate.
     */
    private val videoStreamModel: VideoStreamModel by lazy {
        when (val model = intent.extras?.getSerializable(VIDEO_STREAM_KEY) as? VideoStreamModel) {
            null -> Log.e("FullScreenStreamActivity", "VideoStreamModel was not found")
                .toString()
                .let { throw IllegalArgumentException(it) }
            else -> model
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent.inject(this)

        setContentView(R.layout.activity_full_screen_stream)
        findViewById<ImageView>(R.id.ivClose).setSafeOnClickListener {
            onBackPressed()
        }

        // Both branches show the same stream. When SportComponent is not ready, the legacy AMS
        // init use case is called first.
        if (SportComponent.isReady) {
            videoStreamView.showStream(videoStreamModel)
        } else {
            legacyInitAmsModuleUseCase()
            videoStreamView.showStream(videoStreamModel)
        }
    }

    /**
     * The lazy block adds the view to R.id.videoStreamHolder, so it may only run after
     * setContentView. Its first access in onCreate meets that requirement.
     */
    private val videoStreamView: VideoStreamView by lazy {
        VideoStreamView(context = this)
            .also { stream ->
                stream.handleFullScreenChange = {
                    requestedOrientation = when (it) {
                        true -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        false -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
                stream.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                findViewById<FrameLayout>(R.id.videoStreamHolder).addView(stream)
                findViewById<View>(R.id.loadingView).hide()
                findViewById<FrameLayout>(R.id.videoStreamHolder).requestLayout()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the stream view's resources when the activity is destroyed.
        videoStreamView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        videoStreamView.onResume()
    }
}
