/*
 * Draws double-tap seek feedback over a player. processTap maps a tap's x coordinate to the left
 * or right zone. seek then adds to that side's running total, updates its label, reports a signed
 * millisecond offset to quickSeekCallback and plays a fade across that side's three arrow icons.
 * Both sides share one currentAnimatorSet, so a tap arriving mid-animation is parked in its side's
 * one-slot queue and started later by that side's end listener. A tap on the opposite side instead
 * clears the other side's state and cancels the running set. onMeasure records the left view's
 * position that processTap's zones depend on.
 */
package tech.galvatix.player.common.presentation.view.widget.quickseek

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import runnables.QuickSeekHiddenRunnable

import tech.galvatix.player.R
import tech.galvatix.player.common.presentation.view.Tintable
import tech.galvatix.player.common.utils.AnimatorListener
import tech.galvatix.player.common.utils.extension.tint
import tech.galvatix.player.databinding.UmaWidgetQuickSeekBinding
import tech.galvatix.player.pub.statistic.EventBundle

internal class QuickSeekPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Tintable {

    /**
     * onSeek receives a signed offset in milliseconds, negative for the left side; when
     * isPlayerOnStart or isPlayerOnEnd returns true, seek ignores left or right taps respectively.
     */
    interface QuickSeekListener {
        fun onSeek(time: Long)
        fun onHide()
        fun isPlayerOnStart(): Boolean
        fun isPlayerOnEnd(): Boolean
    }

    @SuppressLint("Recycle")
    private val binder = UmaWidgetQuickSeekBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Tap zones: the left one spans the left view from its window x, and the right one mirrors it
     * against the panel width. For example, a 1000 px panel with the left view at x 0 and 300 px
     * wide gives 0..300 and 700..1000.
     */
    private val leftViewEnd get() = leftViewStart + binder.umaSeekLeftView.width
    private val rightViewEnd get() = width.toFloat()
    private val rightViewStart get() = width - leftViewEnd

    /**
     * Array order sets the animation order: the first icon fades in first and each next one 200 ms
     * later.
     */
    private val leftSeekViews by lazy { arrayOf(binder.umaSeekLeftIcon3, binder.umaSeekLeftIcon2, binder.umaSeekLeftIcon1) }
    private val rightSeekViews by lazy { arrayOf(binder.umaSeekRightIcon3, binder.umaSeekRightIcon2, binder.umaSeekRightIcon1) }

    /**
     * Capacity 1 means at most one set waits per side; further taps while one is queued still seek
     * but add no animation.
     */
    private val leftAnimationQueue by lazy { LimitedQueue<AnimatorSet>(1) }
    private val rightAnimationQueue by lazy { LimitedQueue<AnimatorSet>(1) }

    /**
     * Seconds accumulated in the current tap series on each side and shown in its label; zero
     * means no series, so a single tap in processTap does nothing on that side.
     */
    internal var leftSeekTimeSec = 0
    internal var rightSeekTimeSec = 0
    /**
     * Side whose animation series is running; set back to null once startAnimation finds nothing
     * left to play.
     */
    private var lastSeekIsLeft: Boolean? = null

    /**
     * At most one set plays at a time across both sides; while this is non-null, a new set must be
     * queued.
     */
    private var currentAnimatorSet: AnimatorSet? = null
    private var textAnimator: ViewPropertyAnimator? = null

    /**
     * Chains queued sets: on end, the next queued set, or null, becomes current, and
     * startAnimation with null marks the panel idle.
     */
    private val leftAnimationEndListener = object : AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            currentAnimatorSet = leftAnimationQueue.poll()
            startAnimation(true, leftAnimationQueue.size)
        }
    }
    private val rightAnimationEndListener = object : AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            currentAnimatorSet = rightAnimationQueue.poll()
            startAnimation(false, rightAnimationQueue.size)
        }
    }

    var quickSeekCallback: QuickSeekListener? = null

    /**
     * Reused buffer so onMeasure allocates nothing.
     */
    private val windowLocation = IntArray(2)
    private var leftViewStart = 0f

    /**
     * Each side's three icons share one drawable instance as their background.
     */
    init {
        val leftDrawable = AppCompatResources.getDrawable(context, R.drawable.uma_ic_quick_seek_left)
        val rightDrawable = AppCompatResources.getDrawable(context, R.drawable.uma_ic_quick_seek_right)
        leftSeekViews.forEach { it.background = leftDrawable }
        rightSeekViews.forEach { it.background = rightDrawable }
    }

    /**
     * Sizes are raw pixels because callers read them with getDimension; both labels are hidden
     * until a seek shows them.
     */
    private fun setTextSize(textSize: Float) {
        binder.umaSeekLeftText.setTextSize(COMPLEX_UNIT_PX, textSize)
        binder.umaSeekRightText.setTextSize(COMPLEX_UNIT_PX, textSize)
        binder.umaSeekLeftText.alpha = 0f
        binder.umaSeekRightText.alpha = 0f
    }

    /**
     * Runs on detach and before a size change, so no animation keeps running on views being
     * removed or resized.
     */
    private fun cancelAnimations() {
        currentAnimatorSet?.cancel()
        textAnimator?.cancel()
        leftAnimationQueue.clear()
        rightAnimationQueue.clear()
    }

    /**
     * Example with no left series: a double tap gives 2 * 10 - 10 = 10 s, so leftSeekTimeSec
     * becomes 10 and onSeek gets -10000. A following single tap adds 10, shows 20 and reports
     * -10000 again.
     */
    internal fun seek(isLeft: Boolean, count: Int) {
        var seekTimeSec = count * STEP_SEC
        val textView: TextView
        if (isLeft) {
            if (quickSeekCallback?.isPlayerOnStart() == true) return
            if (leftSeekTimeSec == 0) seekTimeSec -= STEP_SEC
            leftSeekTimeSec += seekTimeSec
            textView = binder.umaSeekLeftText
            seekTimeSec *= -1 // modify value for callback
        } else {
            if (quickSeekCallback?.isPlayerOnEnd() == true) return
            if (rightSeekTimeSec == 0) seekTimeSec -= STEP_SEC
            rightSeekTimeSec += seekTimeSec
            textView = binder.umaSeekRightText
        }

        // Keeps the label from fading while taps continue; startAnimation schedules a fresh fade.
        textAnimator?.cancel()

        val seekText = textView.context.getString(
            if (isLeft) R.string.uma_quick_seek_left else R.string.uma_quick_seek_right,
            if (isLeft) leftSeekTimeSec else rightSeekTimeSec
        )
        textView.text = seekText
        textView.alpha = 1f

        // Switching sides resets the abandoned side. Cancelling the running set fires its end
        // listener, which polls the just-cleared queue and sets currentAnimatorSet to null, so the
        // new set below starts at once.
        if (lastSeekIsLeft != null) {
            if (lastSeekIsLeft == true && !isLeft) {
                leftAnimationQueue.clear()
                leftSeekViews.forEach { it.alpha = 0f }
                binder.umaSeekLeftText.alpha = 0f
                leftSeekTimeSec = 0
                currentAnimatorSet?.cancel()
            } else if (lastSeekIsLeft == false && isLeft) {
                rightAnimationQueue.clear()
                rightSeekViews.forEach { it.alpha = 0f }
                binder.umaSeekRightText.alpha = 0f
                rightSeekTimeSec = 0
                currentAnimatorSet?.cancel()
            }
        }

        val animatorList = ArrayList<Animator>()
        val seekViews = if (isLeft) leftSeekViews else rightSeekViews
        val animationEndListener = if (isLeft) leftAnimationEndListener else rightAnimationEndListener
        val animationQueue = if (isLeft) leftAnimationQueue else rightAnimationQueue
        var start = 0L

        // Per icon, a 200 ms fade-in is followed by a 400 ms fade-out, each icon starting 200 ms
        // after the previous. The three icons fade in at 0, 200 and 400 ms, and the set ends at
        // 1000 ms.
        seekViews.forEach {
            val alphaFirstStep = ObjectAnimator.ofFloat(it, ALPHA, 0f, 1f)
            val alphaSecondStep = ObjectAnimator.ofFloat(it, ALPHA, 1f, 0f)
            alphaFirstStep.duration = SHOW_ANIMATION
            alphaFirstStep.startDelay = start
            start += SHOW_ANIMATION
            alphaSecondStep.startDelay = start
            alphaSecondStep.duration = HIDE_ANIMATION
            animatorList.add(alphaFirstStep)
            animatorList.add(alphaSecondStep)
        }

        val animatorSet = AnimatorSet().apply {
            addListener(animationEndListener)
            playTogether(animatorList)
        }
        // lastSeekIsLeft is set only when a series starts, not when a set is queued.
        if (currentAnimatorSet == null) {
            currentAnimatorSet = animatorSet
            startAnimation(isLeft, 0)
            lastSeekIsLeft = isLeft
        } else {
            // currentAnimatorSet is occupied, insert animation to queue
            animationQueue.add(animatorSet)
        }
        // Fires for every accepted tap, whether its animation plays, waits or is dropped.
        quickSeekCallback?.onSeek(seekTimeSec * 1000L)
    }

    internal fun setSeekViewSize(width: Int, height: Int) {
        (leftSeekViews + rightSeekViews).forEach {
            it.run {
                layoutParams.width = width
                layoutParams.height = height
                alpha = 0f
            }
        }
    }

    /**
     * index is the queue size left after polling; the label fade is scheduled only when no set is
     * still waiting.
     */
    private fun startAnimation(isLeft: Boolean, index: Int) {
        currentAnimatorSet?.start() ?: run {
            lastSeekIsLeft = null
            return
        }

        if (index == 0) {
            // The label starts fading at 3 * 200 = 600 ms, after the last icon has faded in, and
            // is fully hidden at 800 ms.
            val startDelay = leftSeekViews.size * SHOW_ANIMATION
            val textView = if (isLeft) binder.umaSeekLeftText else binder.umaSeekRightText

            textAnimator?.cancel()
            textAnimator = textView.animate()
                ?.alpha(0f)
                ?.withEndAction(QuickSeekHiddenRunnable(this, isLeft))
                ?.setStartDelay(startDelay)
                ?.setDuration(SHOW_ANIMATION)
            textAnimator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        cancelAnimations()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Captures the left view's window x before measuring, for the zone checks in processTap.
        binder.umaSeekLeftView.getLocationInWindow(windowLocation)
        leftViewStart = windowLocation[0].toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Returns true when the tap became a seek. Two taps always seek; one tap seeks only to
     * continue a series already running on that side, such as a third tap after a double tap.
     */
    fun processTap(tapCount: Int, data: EventBundle?): Boolean {
        // key 14 holds the tap x coordinate
        val x = (data?.get(14) as? Float) ?: return false
        // true means the left zone; a tap between or outside the zones is not handled.
        val isSeekInActionZone = when {
            x in leftViewStart..leftViewEnd -> true
            x in rightViewStart..rightViewEnd -> false
            else -> return false
        }

        when (tapCount) {
            1 -> {
                if ((isSeekInActionZone && leftSeekTimeSec != 0) || (!isSeekInActionZone && rightSeekTimeSec != 0)) {
                    seek(isSeekInActionZone, tapCount)
                    return true
                }
            }

            2 -> {
                seek(isSeekInActionZone, tapCount)
                return true
            }
        }
        return false
    }

    /**
     * Applies the colour to both labels and all six icons.
     */
    override fun tint(color: Int) {
        binder.umaSeekLeftText.setTextColor(color)
        binder.umaSeekRightText.setTextColor(color)
        leftSeekViews.forEach { it.tint(color) }
        rightSeekViews.forEach { it.tint(color) }
    }

    fun updateForFullscreen() {
        // Animations are cancelled before resizing; arrow sizes are whole pixels, while text size
        // stays a pixel float.
        cancelAnimations()
        val arrowWidth = resources.getDimensionPixelSize(R.dimen.uma_quick_seek_image_width_fullscreen)
        val arrowHeight = resources.getDimensionPixelSize(R.dimen.uma_quick_seek_image_height_fullscreen)
        val textSize = resources.getDimension(R.dimen.uma_quick_seek_text_size_fullscreen)
        setTextSize(textSize)
        setSeekViewSize(arrowWidth, arrowHeight)
    }

    fun updateForUsualScreen() {
        cancelAnimations()
        val arrowWidth = resources.getDimensionPixelSize(R.dimen.uma_quick_seek_image_width)
        val arrowHeight = resources.getDimensionPixelSize(R.dimen.uma_quick_seek_image_height)
        val textSize = resources.getDimension(R.dimen.uma_quick_seek_text_size)
        setTextSize(textSize)
        setSeekViewSize(arrowWidth, arrowHeight)
    }

    companion object {
        /**
         * Seconds added per tap; the animation durations are in milliseconds.
         */
        private const val STEP_SEC = 10
        private const val SHOW_ANIMATION = 200L
        private const val HIDE_ANIMATION = 400L
    }
}
