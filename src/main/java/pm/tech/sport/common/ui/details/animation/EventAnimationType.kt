/*
 * Lists the event detail animation modes, each bound to the id of the MotionLayout transition it
 * selects; NONE uses an empty transition.
 */
package pm.tech.sport.common.ui.details.animation

import androidx.annotation.IdRes
import com.tordedor.ui.R

enum class EventAnimationType(@IdRes val transitionId: Int) {
    NONE(R.id.tEmptyTransition),
    PREMATCH(R.id.tPrematchTransition),
    LIVE_NO_SCOREBOARD(R.id.tMainDetailsTransition),
    LIVE_PITCH_SCOREBOARDS(R.id.tLiveScoreboardPitchTransition),
    LIVE_PITCH_NO_SCOREBOARDS(R.id.tLiveNoScoreboardPitchTransition),
    LIVE_SCOREBOARDS(R.id.tScoreboardDetailsTransition);
}
