/*
 * Hosts ExoPlayer video output inside an inflated layout. Assigning exoPlayer on the main thread
 * detaches the previous player and rebuilds a SurfaceView at the back of the content frame, with a
 * SubtitleView on top. It then rewires the player to the inner ComponentListener. That listener
 * fades the surface in on the first frame and resizes the aspect-ratio frame when the video size
 * changes, also forwarding that size to the component event manager. It strips spans from cues
 * before passing them to the subtitle view. onEvent reacts to player and component events by
 * uncovering the surface, restyling or hiding subtitles, and switching the subtitle text size for
 * fullscreen.
 */
package tech.galvatix.player.components.umaplayerview

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Looper
import android.text.Spannable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView

import tech.galvatix.player.R
import tech.galvatix.player.common.data.PlayerPreferencesImpl
import tech.galvatix.player.common.utils.AnimatorListener
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

class UmaExoPlayerView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val isTv: Boolean = false,
    private val componentEventManager: ComponentEventManager? = null
) : FrameLayout(context, attrs, defStyleAttr),
    IUmaExoPlayerView,
    VisualComponent,
    PlayerEventListener,
    InternalPlayerEventListener {

    // Player event ids that onEvent handles: READY uncovers the surface, and the fullscreen pair
    // switches the subtitle text size.
    override val playerEvents = intArrayOf(
        UmaPlayerEvents.FULLSCREEN_ON, UmaPlayerEvents.FULLSCREEN_OFF,
        UmaPlayerEvents.READY
    )

    // Component event ids that onEvent handles by their raw numbers.
    override val componentEvents = intArrayOf(
        10007, 10037
    )

    private var subtitleView: SubtitleView? = null
    // Has no initializer, so init must assign it on both paths. It is null in edit mode, which
    // stops the exoPlayer setter from creating a surface.
    private var contentFrame: AspectRatioFrameLayout?
    private var surfaceView: SurfaceView? = null
    // One instance serves as the player, video and text listener, so the same reference must be
    // passed to each remove call when a player is detached.
    private var componentListener = ComponentListener()
    // Always 0 here, so configureTextureViewTransform clears any transform it is given.
    private val textureViewRotation = 0

    override var exoPlayer: ExoPlayer? = null
        set(player) {
            // Both checks throw on violation. The setter must run on the main thread, and a new
            // player must use the main looper, so its callbacks touch these views on the UI
            // thread.
            Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
            Assertions.checkArgument(
                player == null ||
                    player.applicationLooper == Looper.getMainLooper()
            )
            // Re-assigning the same player returns early, so listeners are never registered twice.
            if (this.exoPlayer === player) {
                return
            }
            // Detaching reads the old field value before it is replaced, and unbinds the surface
            // so the old player stops rendering to it.
            exoPlayer?.let { oldValue ->
                oldValue.removeListener(componentListener)
                oldValue.videoComponent?.let {
                    it.removeVideoListener(componentListener)
                    it.clearVideoSurfaceView(surfaceView)
                }
                oldValue.textComponent?.removeTextOutput(componentListener)
            }
            // The surface and subtitle views are discarded on every change, including a change to
            // null, and rebuilt below.
            surfaceView?.let {
                contentFrame?.removeView(it)
            }
            surfaceView = null
            subtitleView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                subtitleView = null
            }
            field = player
            // surfaceView was just cleared, so this depends only on contentFrame; in edit mode no
            // surface is made.
            if (contentFrame != null && surfaceView == null) {
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Starts fully transparent so nothing shows before video arrives;
                // onRenderedFirstFrame fades it to full opacity.
                surfaceView = SurfaceView(context).apply {
                    alpha = 0f
                }
                // Index 0 places the surface behind any other children of the content frame.
                surfaceView?.let { contentFrame?.addView(it, 0, params) }
            }
            // A subtitle view is built even when the new player is null.
            subtitleView = SubtitleView(context).apply {
                // The caption background preference is read on each assignment; on TV, event 10037
                // can change it later.
                val captionBackgroundColor = if (PlayerPreferencesImpl.newInstance(context).isCaptionBackgroundEnable) {
                    ContextCompat.getColor(this.context, R.color.uma_black_40)
                } else {
                    Color.TRANSPARENT
                }
                // White bold text with a black edge of type 2 and a transparent window colour.
                setStyle(
                    CaptionStyleCompat(
                        Color.WHITE, captionBackgroundColor, Color.TRANSPARENT,
                        2, Color.BLACK, Typeface.DEFAULT_BOLD
                    )
                )
                setFixedTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.uma_subtitle_text_size)
                )
                visibility = View.VISIBLE
            }
            // Added to this view rather than to the content frame, so it sits above the layout
            // inflated in init.
            subtitleView?.let(::addView)
            // The player is wired up only after the new views exist, so it is handed the fresh
            // surface straight away.
            exoPlayer?.let {
                it.videoComponent?.let { videoComponent ->
                    videoComponent.setVideoSurfaceView(surfaceView)
                    videoComponent.addVideoListener(componentListener)
                }
                it.textComponent?.addTextOutput(componentListener)
                it.addListener(componentListener)
            }
        }

    init {
        // The black background shows wherever the surface is transparent or absent.
        setBackgroundColor(Color.BLACK)
        // Layout editor previews skip inflation, leaving contentFrame and surfaceView null.
        if (isInEditMode) {
            contentFrame = null
            surfaceView = null
        } else {
            val inflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.uma_exo_player_view, this)
            descendantFocusability = FOCUS_AFTER_DESCENDANTS

            contentFrame = findViewById(R.id.exo_content_frame)
            // FIT keeps the whole video visible, letterboxing it to the ratio set in
            // onVideoSizeChanged.
            contentFrame?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        }
    }

    // Applies a fixed pixel size from dimension resources. It does nothing before a player has
    // been set, because subtitleView is still null then.
    fun updateSubtitleTextSize(isFullscreen: Boolean) {
        val textSize = when {
            isFullscreen -> resources.getDimension(R.dimen.uma_subtitle_text_size_fullscreen_mode)
            else -> resources.getDimension(R.dimen.uma_subtitle_text_size)
        }
        subtitleView?.setFixedTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    override val frameLayoutParams: LayoutParams
        get() {
            // Builds a new match-parent params object on every read.
            return LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Mirrors the visibility onto the surface child as well.
        surfaceView?.visibility = visibility
    }

    // Paints an opaque black background over the surface; showSurface, run on READY, reverts it to
    // transparent.
    fun hideSurface() {
        Utils.tryOrNull {
            surfaceView?.setBackgroundColor(Color.BLACK)
        }
    }

    private fun showSurface() {
        Utils.tryOrNull {
            surfaceView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        // Handles only the ids listed in playerEvents and componentEvents; any other id is
        // ignored.
        when (event) {
            UmaPlayerEvents.READY -> {
                showSurface()
            }

            10037 -> {
                if (isTv) {
                    // Restyles only when bundle entry 23 is a Boolean; a missing or differently
                    // typed value leaves the style unchanged. The style matches the setter's in
                    // every field except the background.
                    val enabled = data?.get(23)
                    if (enabled is Boolean) {
                        val captionBackgroundColor = when {
                            enabled -> ContextCompat.getColor(
                                context,
                                R.color.uma_black_40
                            )

                            else -> Color.TRANSPARENT
                        }
                        subtitleView
                            ?.setStyle(
                                CaptionStyleCompat(
                                    Color.WHITE,
                                    captionBackgroundColor,
                                    Color.TRANSPARENT,
                                    2,
                                    Color.BLACK,
                                    Typeface.DEFAULT_BOLD
                                )
                            )
                    }
                }
            }

            10007 -> {
                // Only an exact true at entry 4 hides the subtitles; null data or any other value
                // shows them.
                val isCurrentTracksEmpty = data?.get(4) == true
                subtitleView?.visibility = if (isCurrentTracksEmpty) GONE else VISIBLE
            }

            UmaPlayerEvents.FULLSCREEN_ON -> {
                updateSubtitleTextSize(true)
            }

            UmaPlayerEvents.FULLSCREEN_OFF -> {
                updateSubtitleTextSize(false)
            }
        }
    }

    /**
     * Listener to forward some events
     */
    inner class ComponentListener : Player.Listener, TextOutput, OnLayoutChangeListener {

        /**
         * Removes every span from cues whose text is Spannable, mutating that text in place, so
         * embedded formatting does not override the fixed style on subtitleView. Text that is not
         * Spannable passes through unchanged.
         */
        override fun onCues(cues: MutableList<Cue>) {
            for (cue in cues) {
                val text = cue.text
                if (text != null) {
                    val textSpan = text as? Spannable ?: continue
                    for (span in textSpan.getSpans(0, textSpan.length, Any::class.java)) {
                        textSpan.removeSpan(span)
                    }
                }
            }
            subtitleView?.onCues(cues)
        }

        override fun onRenderedFirstFrame() {
            // Animates alpha to 1 from the 0 set when the surface was created. If the animation is
            // cancelled, alpha jumps straight to 1 so the video is not left hidden.
            surfaceView?.animate()?.setListener(
                object : AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {
                        surfaceView?.alpha = 1f
                    }
                }
            )?.alpha(1f)
        }

        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            // Reports the raw dimensions as entries 8 and 9 of event 10018 before the aspect ratio
            // is applied.
            componentEventManager?.notify(
                10018,
                EventBundle().apply {
                    put(8, width)
                    put(9, height)
                }
            )
            // Example: 1920x1080 with a pixel ratio of 1 gives about 1.78, and a pixel ratio above
            // 1 widens it further; a zero width or height falls back to 1.
            val videoAspectRatio =
                if (height == 0 || width == 0) 1f else width * pixelWidthHeightRatio / height

            contentFrame?.setAspectRatio(
                if (surfaceView is SphericalGLSurfaceView) 0f else videoAspectRatio
            )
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
            // Only TextureView sources get a transform; other views are left alone.
            if (view is TextureView) {
                configureTextureViewTransform(view, textureViewRotation)
            }
        }

        private fun configureTextureViewTransform(textureView: TextureView, rotationDegrees: Int) {
            val textureViewWidth: Float = textureView.width.toFloat()
            val textureViewHeight: Float = textureView.height.toFloat()
            // A zero width, height or rotation clears the transform instead of building a matrix.
            if (textureViewWidth == 0.toFloat() || textureViewHeight == 0.toFloat() || rotationDegrees == 0) {
                textureView.setTransform(null)
            } else {
                val transformMatrix = Matrix()
                val pivotX = textureViewWidth / 2f
                val pivotY = textureViewHeight / 2f
                // Rotates about the centre first, then scales the rotated bounds back to the
                // view's own size.
                transformMatrix.postRotate(rotationDegrees.toFloat(), pivotX, pivotY)

                val originalTextureRect = RectF(0f, 0f, textureViewWidth, textureViewHeight)
                val rotatedTextureRect = RectF()
                transformMatrix.mapRect(rotatedTextureRect, originalTextureRect)
                // Example: 90 degrees on a 200x100 view maps to a 100x200 rect, giving scales of 2
                // horizontally and 0.5 vertically, which refit the rotated image into the view.
                transformMatrix.postScale(
                    textureViewWidth / rotatedTextureRect.width(),
                    textureViewHeight / rotatedTextureRect.height(),
                    pivotX, pivotY
                )
                textureView.setTransform(transformMatrix)
            }
        }
    }
}
