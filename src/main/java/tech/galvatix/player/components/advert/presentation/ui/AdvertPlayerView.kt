/*
 * Hosts a TextureView inside an AspectRatioFrameLayout for advert playback and binds it to an
 * ExoPlayer on the main thread. Assigning exoPlayer detaches the previous player, replaces the
 * texture view with a new transparent one, and registers one ComponentListener for player, video
 * and text events. Video size changes set the frame's aspect ratio. The first rendered frame fades
 * the texture in and is forwarded to firstFrameListener. Cue text has its spans stripped. The
 * content frame is looked up in init, before any player can be assigned.
 */
package tech.galvatix.player.components.advert.presentation.ui

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Looper
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.video.VideoListener
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView

import tech.galvatix.player.R
import tech.galvatix.player.common.utils.AnimatorListener

/** A dedicated surface for advert playback */
internal class AdvertPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Reading returns the bound player; assigning rebinds the listeners and the texture view.
     */
    var exoPlayer: ExoPlayer?
        get() = player
        set(exoPlayer) {
            // Both checks throw on violation: the setter must run on the main thread, and the new
            // player's application looper must be the main one so its callbacks reach this view on
            // the UI thread.
            Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
            Assertions.checkArgument(
                exoPlayer == null || exoPlayer.applicationLooper == Looper.getMainLooper()
            )
            // Assigning the same instance again returns early, keeping the current texture view
            // and registrations.
            if (player === exoPlayer) return
            // The old player is unregistered and its video output cleared before the view is
            // removed, so it stops drawing into a view that is leaving the hierarchy.
            player?.apply {
                removeListener(componentListener)
                videoComponent?.apply {
                    removeVideoListener(componentListener)
                    clearVideoTextureView(textureView)
                }
                textComponent?.removeTextOutput(componentListener)
            }
            if (textureView != null) {
                contentFrame?.removeView(textureView)
                textureView = null
            }

            player = exoPlayer
            if (contentFrame != null) {
                // A fresh view is created whenever contentFrame exists, even for a null player. It
                // starts fully transparent and is revealed only in onRenderedFirstFrame. Index 0
                // places it beneath the frame's other children.
                textureView = TextureView(context).apply { alpha = 0f }
                contentFrame!!.addView(textureView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }

            player?.apply {
                videoComponent?.apply {
                    setVideoTextureView(textureView)
                    addVideoListener(componentListener)
                }

                textComponent?.addTextOutput(componentListener)

                addListener(componentListener)
            }
        }

    /**
     * The same instance is passed to every add and remove call, which is what lets the removals
     * match the earlier registrations.
     */
    private val componentListener = ComponentListener()
    private var contentFrame: AspectRatioFrameLayout? = null
    private var textureView: TextureView? = null
    private var player: ExoPlayer? = null

    var firstFrameListener: FirstFrameListener? = null

    init {
        setBackgroundColor(Color.BLACK)
        // In the layout editor nothing is inflated and contentFrame stays null, so assigning a
        // player there creates no texture view.
        if (isInEditMode) {
            contentFrame = null
            textureView = null
        } else {
            LayoutInflater.from(context).inflate(R.layout.uma_exo_player_view, this)
            descendantFocusability = FOCUS_AFTER_DESCENDANTS
            contentFrame = findViewById(R.id.exo_content_frame)
            setResizeModeRaw(contentFrame, AspectRatioFrameLayout.RESIZE_MODE_FIT)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if ((textureView as View?) is SurfaceView) {
            textureView?.visibility = visibility
        }
    }

    private fun onContentAspectRatioChanged(
        contentAspectRatio: Float,
        contentFrame: AspectRatioFrameLayout?,
        contentView: View?
    ) {
        // A ratio of 0 makes AspectRatioFrameLayout skip resizing, which is what spherical views
        // get; any other view gets the video ratio.
        contentFrame?.setAspectRatio(if (contentView is SphericalGLSurfaceView) 0f else contentAspectRatio)
    }

    private inner class ComponentListener : Player.EventListener, TextOutput, VideoListener,
        OnLayoutChangeListener {

        /**
         * Every span is removed from Spannable cue text, so cues keep their characters but lose
         * styling; text that is not Spannable is left unchanged.
         */
        override fun onCues(cues: MutableList<Cue>) {
            cues.forEach { item ->
                (item.text as? Spannable)?.apply {
                    getSpans(0, length, Any::class.java).forEach { removeSpan(it) }
                }
            }
        }

        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {

            if (view is TextureView) {
                // With rotation 0 the helper always clears the transform, so the relaid-out
                // texture view is shown untransformed.
                applyTextureViewRotation(view, 0)
            }
        }

        override fun onRenderedFirstFrame() {
            // Fades from the alpha 0 set at creation up to 1. If the animation is cancelled, alpha
            // is forced to 1 so the video is never left partly hidden.
            textureView?.animate()?.setListener(object : AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    textureView?.alpha = 1f
                }
            }
            )?.alpha(1f)
            firstFrameListener?.onRenderedFirstFrame()
        }

        override fun onVideoSizeChanged(
            videoWidth: Int,
            videoHeight: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            // Width times pixel ratio over height: 1280x720 with square pixels gives 1.78, and
            // 720x576 with ratio 1.42 also gives about 1.78. A zero dimension falls back to 1.
            val videoAspectRatio =
                if (videoHeight == 0 || videoWidth == 0) 1f else videoWidth * pixelWidthHeightRatio / videoHeight

            onContentAspectRatioChanged(videoAspectRatio, contentFrame, textureView)
        }
    }

    companion object {
        @SuppressLint("InlinedApi")
        private fun applyTextureViewRotation(textureView: TextureView, textureViewRotation: Int) {
            val textureViewWidth = textureView.width.toFloat()
            val textureViewHeight = textureView.height.toFloat()
            // A zero size or zero rotation resets the view to the identity transform.
            if (textureViewWidth == 0f || textureViewHeight == 0f || textureViewRotation == 0) {
                textureView.setTransform(null)
            } else {
                val transformMatrix = Matrix()
                val pivotX = textureViewWidth / 2
                val pivotY = textureViewHeight / 2
                transformMatrix.postRotate(textureViewRotation.toFloat(), pivotX, pivotY)

                val originalTextureRect = RectF(0f, 0f, textureViewWidth, textureViewHeight)
                val rotatedTextureRect = RectF()
                transformMatrix.mapRect(rotatedTextureRect, originalTextureRect)
                // Rotation swaps the bounding box, so 90 degrees on 1600x900 maps to 900x1600.
                // Scaling by 1600/900 and 900/1600 about the centre stretches the rotated content
                // back to the view's own bounds.
                transformMatrix.postScale(textureViewWidth / rotatedTextureRect.width(), textureViewHeight / rotatedTextureRect.height(), pivotX, pivotY)
                textureView.setTransform(transformMatrix)
            }
        }

        private fun setResizeModeRaw(aspectRatioFrame: AspectRatioFrameLayout?, resizeMode: Int) {
            aspectRatioFrame?.resizeMode = resizeMode
        }
    }

    /**
     * Called after the texture view's fade-in has been started, once for each first-frame event
     * from the player.
     */
    interface FirstFrameListener {
        fun onRenderedFirstFrame()
    }
}
