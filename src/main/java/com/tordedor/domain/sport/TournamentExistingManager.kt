/*
 * Checks which requested tournaments exist by subscribing to the sport component's tournament list
 * and turning the result into an RxJava Single with one TournamentState per requested key.
 */
package com.tordedor.domain.sport

import io.reactivex.Single
import javax.inject.Inject
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.ui.SportComponent

class TournamentExistingManager @Inject constructor() {
    fun checkTournamentsExistence(
        tournamentKeys: List<TournamentKey>
    ): Single<List<TournamentState>> {
        // The first emission settles the Single; later onSuccess calls on this create emitter are
        // ignored.
        return Single.create<List<TournamentState>> { emitter ->
            val subscription = SportComponent.api.observableTournaments(tournamentKeys)
                .subscribe(
                    { tournamentList ->
                        val listTournamentState = mutableListOf<TournamentState>()
                        // Output keeps the order and duplicates of tournamentKeys, e.g. keys [A,
                        // B] with only A returned give [(A, true), (B, false)].
                        tournamentKeys.forEach { tournamentKey ->
                            tournamentList.find { it.key == tournamentKey }?.let {
                                listTournamentState.add(TournamentState(tournamentKey, true))
                            } ?: listTournamentState.add(TournamentState(tournamentKey, false))
                        }

                        emitter.onSuccess(listTournamentState)
                    }, emitter::onError
                )

            emitter.setCancellable { subscription.unsubscribe() }
        }
    }
}
