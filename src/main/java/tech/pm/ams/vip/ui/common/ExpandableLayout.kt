package tech.pm.ams.vip.ui.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import tech.pm.ams.vip.R

/**
 * Custom [FrameLayout] extends the transition by moving and rearranging its children under the
 * hood to create the illusion that all of them are expanding out of its fake bounds.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Enum determining the current expansion state of an [ExpandableLayout].
     */
    enum class State {
        COLLAPSED, COLLAPSING, EXPANDING, EXPANDED
    }

    /**
     *  Interface definition for a callback to be invoked when an [ExpandableLayout]'s expansion
     *  state is changed.
     */
    fun interface OnExpansionUpdateListener {

        /**
         * Called when an [ExpandableLayout]'s expansion state is changed.
         *
         * @param expansionFraction The new expansion fraction of the [ExpandableLayout], where 1
         * fully expanded and 0 is fully collapsed.
         * @param state The internal state of the [ExpandableLayout].
         */
        fun onExpansionUpdate(expansionFraction: Float, state: State)
    }


    /**
     * In milliseconds. It is read when an animation starts, so a running animation keeps its old
     * length.
     */
    var duration = 300

    private var state = State.COLLAPSED

    private var expansion = 0f

    private var animator: ValueAnimator? = null

    private var expansionListener: OnExpansionUpdateListener? = null

    private fun animateTo(expand: Boolean, animate: Boolean) {
        // isExpanded counts EXPANDING, so expanding during an expand animation does nothing.
        // Collapsing reverses from the current fraction.
        if (expand == isExpanded) return
        val target = if (expand) 1f else 0f
        if (animate) {
            // Cancelling marks the old listener as cancelled, so its end handler cannot override
            // the new target.
            animator?.cancel()
            animator = ValueAnimator.ofFloat(expansion, target).apply {
                interpolator = FastOutSlowInInterpolator()
                duration = this@ExpandableLayout.duration.toLong()
                addUpdateListener { setExpansion(it.animatedValue as Float) }
                // A new listener is made for each animation, so each one has its own cancelled
                // flag.
                addListener(ExpansionListener(target))
                start()
            }
        } else setExpansion(target)
    }

    /**
     * Collapses this [ExpandableLayout] with or without an animation. Setting [animate] to true
     * will run the expansion in the background.
     *
     * @param animate Whether this collapse should be animated or forced.
     */
    @JvmOverloads
    fun collapse(animate: Boolean = true) = animateTo(false, animate)

    /**
     * Expands this [ExpandableLayout] with or without an animation. Setting [animate] to true will
     * run the expansion in the background.
     *
     * @param animate Whether this expansion should be animated or forced.
     */
    @JvmOverloads
    fun expand(animate: Boolean = true) = animateTo(true, animate)

    val isExpanded get() = state == State.EXPANDING || state == State.EXPANDED

    init {
        attrs?.let {
            getContext().obtainStyledAttributes(it, R.styleable.ExpandableLayout).apply {
                duration = getInt(R.styleable.ExpandableLayout_duration, duration)
                expansion = if (getBoolean(R.styleable.ExpandableLayout_expanded, false)) 1f else 0f
                recycle()
            }
            // Without XML attributes the layout stays collapsed at fraction 0.
            state = if (expansion != 0f) State.EXPANDED else State.COLLAPSED
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        animator?.cancel()
        super.onConfigurationChanged(newConfig)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        // Hidden only when fully collapsed and the measured height is already zero.
        visibility = if (expansion == 0.0f && height == 0) GONE else VISIBLE
        // This is the hidden height. For example, with height 200 and expansion 0.25 it is 200 -
        // 50 = 150. Children shift up 150 px and the layout reports 50 px, so the bottom 50 px of
        // the content show.
        val visible = height - Math.round(height * expansion)
        for (i in 0 until childCount) getChildAt(i).translationY = -visible.toFloat()
        setMeasuredDimension(width, height - visible)
    }

    override fun onRestoreInstanceState(parcelable: Parcelable) {
        // The cast requires the Bundle built by onSaveInstanceState.
        val bundle = parcelable as Bundle
        expansion = bundle.getFloat(KEY_EXPANSION)
        // Only 0 or 1 is ever saved, so restore yields only a terminal state.
        this.state = if (expansion == 1f) State.EXPANDED else State.COLLAPSED
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE))
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val bundle = Bundle()
        // A running animation is saved as its target, 0 or 1, and the field snaps to match.
        bundle.putFloat(KEY_EXPANSION, (if (isExpanded) 1f else 0f).also { expansion = it })
        bundle.putParcelable(KEY_SUPER_STATE, superState)
        return bundle
    }

    fun setExpanded(expand: Boolean) = animateTo(expand, true)

    /**
     * Collapses an expanded (or expanding) layout, expands any other.
     */
    @JvmOverloads
    fun toggle(animate: Boolean = true) = animateTo(!isExpanded, animate)

    /**
     * Dispatch a new expansion fraction, and the [State] to the [OnExpansionUpdateListener]
     *
     * @param expansionFraction The new expansion fraction for this [ExpandableLayout].
     * @see OnExpansionUpdateListener.onExpansionUpdate
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setExpansion(expansionFraction: Float) {
        // An unchanged fraction neither relayouts nor notifies the listener.
        if (expansion == expansionFraction) return
        val difference = expansionFraction - expansion
        // The exact values 0 and 1 map to terminal states whatever the direction. Other values map
        // to a state by the sign of the change.
        state = when { // @formatter:off
            expansionFraction == 0f -> State.COLLAPSED // @formatter:off
            expansionFraction == 1f -> State.EXPANDED // @formatter:off
            difference < 0 -> State.COLLAPSING // @formatter:off
            difference > 0 -> State.EXPANDING // @formatter:off
            else -> state
        } // @formatter:on
        visibility = if (state == State.COLLAPSED) GONE else VISIBLE
        expansion = expansionFraction
        // Triggers onMeasure, which recomputes the clipped height from the new fraction.
        requestLayout()
        expansionListener?.onExpansionUpdate(expansionFraction, state)
    }

    /**
     * Set a listener to receive a callback when the expansion of this view changed.
     *
     * @param listener The listener to notify.
     * @see OnExpansionUpdateListener.onExpansionUpdate
     */
    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener) {
        expansionListener = listener
    }

    /**
     * Set a listener to receive a callback when the expansion of this view changed.
     *
     * @param callback The listener to notify.
     */
    fun setOnExpansionUpdateListener(callback: (expansionFraction: Float, state: State) -> Unit) {
        // Replaces any previously set listener.
        expansionListener = OnExpansionUpdateListener { expansionFraction, state ->
            callback(expansionFraction, state)
        }
    }

    companion object {
        private const val KEY_EXPANSION = "expansion"
        private const val KEY_SUPER_STATE = "super_state"
    }

    /**
     * Private animation listener concrete class that handles the expansion animation logic.
     *
     * @param targetExpansion the target expansion that this class should target for.
     */
    private inner class ExpansionListener(private val targetExpansion: Float) :
            Animator.AnimatorListener {

        /** Keeps track of when the animation has been cancelled. **/
        private var cancelled = false

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            if (cancelled) return
            // The last animation frame may already have set the target fraction, making
            // setExpansion return early. This assignment makes sure the final state is still
            // applied.
            state = if (targetExpansion == 0f) State.COLLAPSED else State.EXPANDED
            setExpansion(targetExpansion)
        }

        override fun onAnimationStart(animation: Animator) {
            state = if (targetExpansion == 0f) State.COLLAPSING else State.EXPANDING
        }

        override fun onAnimationRepeat(animation: Animator) = Unit
    }
}
