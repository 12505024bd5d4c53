package callbacks

import com.tordedor.presentation.sport.tournament.SingleTournamentFragment

/**
 * Once the favourite header is in the list, the events show with it on top.
 */
class FavoriteHeaderCommitCallback(private val fragment: SingleTournamentFragment) : Runnable {

    override fun run() = fragment.showContent()
}
