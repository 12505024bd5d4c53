/*
 * Keeps a MotionLayout on the transition the caller last asked for without cutting into an
 * animation that is already running, and reports progress and completion through callbacks. One
 * listener, added in init, first checks whether both the current start and end states are in the
 * filter list; events from such filtered transitions mark the layout as used by another listener
 * and are otherwise ignored. A transition request that arrives while an animation runs or while a
 * filtered transition is active waits in a one-slot buffer. The buffer is applied when the next
 * unfiltered transition completes.
 */
package pm.tech.sport.common.ui.details.header.views.headers

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionScene
import androidx.constraintlayout.motion.widget.TransitionAdapter
import pm.tech.sport.common.ui.details.animation.EventAnimationType
import pm.tech.sport.common.ui.details.animation.isAnimationInProgress
import java.util.concurrent.atomic.AtomicReference

internal class EventDetailsAnimationAdapter(private val motionLayout: MotionLayout) {

    private val motionListener = object : TransitionAdapter() {
        override fun onTransitionChange(
            motionLayout: MotionLayout,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
            // An event from a filtered transition turns otherListenerUseAnimation on, so
            // setTransition buffers instead of switching; the next unfiltered event turns it off
            // again.
            val isApplicableForUse = checkFilter(motionLayout)
            otherListenerUseAnimation = !isApplicableForUse
            if (isApplicableForUse) {
                onTransitionChange.invoke(progress)
            }
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            val isApplicableForUse = checkFilter(motionLayout)
            otherListenerUseAnimation = !isApplicableForUse

            if (isApplicableForUse) {
                // getAndSet empties the buffer, so a buffered transition is applied at most once;
                // an empty buffer passes null, which changes nothing.
                setTransition(transitionBuffer.getAndSet(null))

                if (motionLayout.currentState == motionLayout.startState) {
                    // The callback is cleared before it is invoked, so it runs once even if it
                    // starts another transition.
                    startTransitionCallback?.also {
                        startTransitionCallback = null
                        it.invoke()
                    }
                }

                completeCallback.invoke()
            }
        }
    }

    /**
     * Receives progress from unfiltered transitions and the kept progress after a switch in
     * setTransition.
     */
    var onTransitionChange: (Float) -> Unit = {}

    private var startTransitionCallback: (() -> Unit)? = null
    private var completeCallback: () -> Unit = {}
    private val transitionFilter: MutableList<Int> = mutableListOf()
    private val transitionBuffer = AtomicReference<MotionScene.Transition?>(null)
    private var otherListenerUseAnimation = false

    init {
        motionLayout.addTransitionListener(motionListener)
    }

    /**
     * Returns false only when both current ids are registered, even if they came from different
     * transitions; after filtering A to B and C to D, a transition A to D also counts as filtered.
     */
    private fun checkFilter(motionLayout: MotionLayout): Boolean {
        return !(transitionFilter.contains(motionLayout.startState) &&
            transitionFilter.contains(motionLayout.endState))
    }

    /**
     * Ids are only ever appended, and repeats are kept, so a transition stays filtered for the
     * adapter's lifetime.
     */
    fun addFilterTransition(transition: MotionScene.Transition) {
        transitionFilter.add(transition.startConstraintSetId)
        transitionFilter.add(transition.endConstraintSetId)
    }

    /**
     * The callback fires on the next unfiltered completion that leaves the layout at its start
     * state.
     */
    fun doAfterTransitionToStart(callback: () -> Unit) {
        transitionToStart()
        startTransitionCallback = callback
    }

    fun setOnCompleteTransition(callback: () -> Unit) {
        completeCallback = callback
    }

    fun setTransition(eventAnimationType: EventAnimationType) {
        setTransition(motionLayout.getTransition(eventAnimationType.transitionId))
    }

    fun transitionToEnd() {
        motionLayout.transitionToEnd()
        onTransitionChange.invoke(0f)
    }

    fun transitionToStart() {
        motionLayout.transitionToStart()
        onTransitionChange.invoke(1f)
    }

    /**
     * Locks on this adapter, so calls from listener events and from callers do not interleave
     * while reading and writing the buffer.
     */
    @Synchronized
    private fun setTransition(transition: MotionScene.Transition?) {
        when {
            // Each buffered request overwrites the previous one, so only the latest waits.
            motionLayout.isAnimationInProgress -> transitionBuffer.set(transition)
            otherListenerUseAnimation -> transitionBuffer.set(transition)
            // Switches only when the start or end id differs, which keeps repeated requests for
            // the active transition from resetting progress.
            transition != null &&
                (motionLayout.startState != transition.startConstraintSetId ||
                    motionLayout.endState != transition.endConstraintSetId) -> {
                val currentProgress = motionLayout.progress
                motionLayout.setTransition(transition.startConstraintSetId, transition.endConstraintSetId)
                // The old progress carries over so the view does not jump; at 0.4, the new
                // transition also starts at 0.4.
                motionLayout.progress = currentProgress
                onTransitionChange(currentProgress)
            }
        }
    }
}
