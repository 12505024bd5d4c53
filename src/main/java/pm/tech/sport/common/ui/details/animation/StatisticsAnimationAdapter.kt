/*
 * Runs the show and close statistics transitions on a MotionLayout that also plays other
 * transitions. Before switching, the layout's current start and end states are buffered; a
 * listener registered at construction restores that transition once a statistics transition
 * completes and rewinds progress to 0. isLogoLiveHeader swaps which pair of statistics transitions
 * is used, and toggle picks show or close from the view's current state.
 */
package pm.tech.sport.common.ui.details.animation

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionScene
import androidx.constraintlayout.motion.widget.TransitionAdapter
import com.tordedor.ui.R
import pm.tech.sport.common.ui.details.header.views.statistics.StatisticsView

internal class StatisticsAnimationAdapter(
    private val statisticsView: StatisticsView,
    private val motionLayout: MotionLayout,
    private val otherAnimationToShowStatisticsCallback: () -> Unit
) {
    /**
     * Start and end states active before the statistics transition, written by activateTransition
     * and read by the listener when it restores them.
     */
    internal var startStateBuffer = 0
    internal var endStateBuffer = 0
    var transitionShow: MotionScene.Transition = motionLayout.getTransition(R.id.tShowStatisticsTransition)
    var transitionClose: MotionScene.Transition = motionLayout.getTransition(R.id.tCloseStatisticsTransition)
    private var isLogoLive = false

    private val statisticsListener = object : TransitionAdapter() {
        override fun onTransitionCompleted(motionLayout: MotionLayout, currentState: Int) {
            // Reacts only when the completed transition began at a statistics start set; entities
            // are hidden only after a close reaches its end set.
            if (motionLayout.startState == transitionClose.startConstraintSetId ||
                motionLayout.startState == transitionShow.startConstraintSetId) {
                if (currentState == transitionClose.endConstraintSetId) {
                    statisticsView.hideEntities()
                }
                // Restore the transition that was active before the statistics animation
                motionLayout.post {
                    // Posting defers the restore until this completion callback has returned;
                    // progress 0 leaves the restored transition at its start state.
                    motionLayout.setTransition(startStateBuffer, endStateBuffer)
                    motionLayout.progress = 0f
                }
            }
        }
    }

    init {
        motionLayout.addTransitionListener(statisticsListener)
    }
    private fun activateTransition(isShow: Boolean) {
        // Must run before setTransition, which replaces startState and endState.
        startStateBuffer = motionLayout.startState
        endStateBuffer = motionLayout.endState
        if (isShow) {
            motionLayout.setTransition(transitionShow.startConstraintSetId, transitionShow.endConstraintSetId)
        } else {
            motionLayout.setTransition(transitionClose.startConstraintSetId, transitionClose.endConstraintSetId)
        }
    }

    private fun hideEntities() {
        if (statisticsView.measuredHeight == 0) {
            // Statistics view has no height yet: let another animation handle showing the statistics.
            otherAnimationToShowStatisticsCallback.invoke()
        } else {
            activateTransition(false)
            motionLayout.transitionToEnd()
        }
    }

    private fun showEntities() {
        activateTransition(true)
        statisticsView.showEntities()
        motionLayout.transitionToEnd()
    }

    fun isLogoLiveHeader(isLogoLive: Boolean) {
        // Refetches transitions only on a change; the flag starts false, matching the non-logo
        // pair assigned to the fields.
        if (this.isLogoLive != isLogoLive) {
            transitionShow = if (isLogoLive) {
                motionLayout.getTransition(R.id.tShowLogoStatisticsTransition)
            } else {
                motionLayout.getTransition(R.id.tShowStatisticsTransition)
            }
            transitionClose = if (isLogoLive) {
                motionLayout.getTransition(R.id.tCloseLogoStatisticsTransition)
            } else {
                motionLayout.getTransition(R.id.tCloseStatisticsTransition)
            }
            this.isLogoLive = isLogoLive
        }
    }

    fun toggle() {
        if (!statisticsView.isEntitiesShowed()) {
            showEntities()
        } else {
            hideEntities()
        }
    }
}
