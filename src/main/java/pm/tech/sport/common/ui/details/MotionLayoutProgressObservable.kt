/*
 * Keeps its own copy of every transition listener so that each setProgress call notifies them
 * itself. Progress goes to the superclass first, then every kept listener gets the new value and,
 * at exactly 0 or 1, a completion at the start or end state.
 */
package pm.tech.sport.common.ui.details

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

class MotionLayoutProgressObservable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {
    /**
     * setTransitionListener clears this list, so afterwards it holds only that single listener.
     */
    private val transitionListeners = mutableListOf<TransitionListener>()

    private fun emmitAllListener(newProgress: Float) {
        transitionListeners.forEach { listener ->
            listener.onTransitionChange(this, startState, endState, newProgress)
        }
        // Exact float comparison: only 0f or 1f counts as completed, so 0.999f reports a change
        // only.
        if (newProgress == 0f) {
            transitionListeners.forEach { it.onTransitionCompleted(this, startState) }
        } else if (newProgress == 1f) {
            transitionListeners.forEach { it.onTransitionCompleted(this, endState) }
        }
    }

    override fun addTransitionListener(listener: TransitionListener) {
        super.addTransitionListener(listener)
        transitionListeners.add(listener)
    }

    override fun removeTransitionListener(listener: TransitionListener): Boolean {
        super.removeTransitionListener(listener)
        return transitionListeners.remove(listener)
    }

    override fun setProgress(pos: Float) {
        super.setProgress(pos)
        emmitAllListener(pos)
    }

    override fun setTransitionListener(listener: TransitionListener) {
        super.setTransitionListener(listener)
        transitionListeners.clear()
        transitionListeners.add(listener)
    }
}
