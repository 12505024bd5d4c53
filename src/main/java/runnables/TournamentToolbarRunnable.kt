/*
 * Looks up the fragment's view only when it runs, so it still works when posted after the view was
 * rebuilt.
 */
package runnables

import android.widget.TextView
import com.tordedor.R
import com.tordedor.presentation.sport.tournament.SingleTournamentFragment
import pm.tech.sport.common.ui.line.tournament.TournamentToolbarUiModel

/**
 * Shows the tournament's name in the screen's toolbar, in the tournament's colour.
 */
class TournamentToolbarRunnable(
    private val fragment: SingleTournamentFragment,
    private val uiModel: TournamentToolbarUiModel
) : Runnable {

    override fun run() {
        // Does nothing once the fragment has no view, for example when the view was destroyed
        // before this ran.
        val view = fragment.view ?: return
        view.findViewById<TextView>(R.id.tvToolbarTitle)?.text = uiModel.name
        view.findViewById<android.view.View>(R.id.toolbar)?.setBackgroundColor(uiModel.color)
    }
}
