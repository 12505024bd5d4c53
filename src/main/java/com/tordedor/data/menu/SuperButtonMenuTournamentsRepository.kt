/*
 * Builds the super-menu tournament list by reading enabled championship rows from the menu items
 * repository, subscribing to sport-feed updates for their tournament keys, and joining each feed
 * update back to those rows. getTournaments runs once to pick the keys to subscribe to, then again
 * on every feed emission to build the output. The Rx stream owns the feed subscription and cancels
 * it on disposal.
 */
package com.tordedor.data.menu

import com.tordedor.data.menu.entity.SuperMenuTournamentDataModel
import com.tordedor.data.menu.entity.SuperMenuTournamentRemoteConfigModel
import com.tordedor.data.remoteconfig.model.supermenu.SuperMenuBlockType
import com.tordedor.data.remoteconfig.model.supermenu.SuperMenuSubItemType
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Tournament
import tech.pm.rxlite.api.filter

class SuperButtonMenuTournamentsRepository @Inject constructor(
    private val superButtonMenuItemsRepository: SuperButtonMenuItemsRepository,
) {

    companion object {
        private val TAG = SuperButtonMenuTournamentsRepository::class.simpleName
    }

    private fun subscribeOnTournamentUpdate(
        tournamentKeys: List<TournamentKey>
    ): Observable<List<Tournament>> =
        Observable.create<List<Tournament>> { emitter ->
            subscribeOnTournamentUpdateEmitter(tournamentKeys, emitter)
        }

    /**
     * Only non-empty tournament lists reach the emitter; feed errors end the stream through
     * onError.
     */
    private fun subscribeOnTournamentUpdateEmitter(
        tournamentKeys: List<TournamentKey>,
        emitter: ObservableEmitter<List<Tournament>>
    ) {
        val sportSubscription =
            SportComponent.api
                .observableTournaments(tournamentKeys)
                .filter { it.isNotEmpty() }
                .subscribe(emitter::onNext, emitter::onError)

        // Stops the sport feed subscription when the Rx stream is disposed
        emitter.setCancellable { sportSubscription.unsubscribe() }
    }

    /**
     * The set of subscribed keys is fixed when the stream is subscribed; later emissions only
     * re-map against a fresh read of the config.
     */
    fun getSuperMenuTournaments(): Observable<List<SuperMenuTournamentDataModel>> =
        getTournaments()
            .map { it.key }
            .let(this@SuperButtonMenuTournamentsRepository::subscribeOnTournamentUpdate)
            .map(this@SuperButtonMenuTournamentsRepository::mapSuperMenuTournaments)

    /**
     * Output follows config order, not feed order, and rows whose key is absent from the feed are
     * dropped. The index counts dropped rows too: with config A, B, C and B missing from the feed,
     * A gets 0 and C gets 2. A null or empty config title falls back to the feed name.
     */
    private fun mapSuperMenuTournaments(tournamentsList: List<Tournament>) =
        getTournaments()
            .mapIndexedNotNull { index, superMenuTournament ->
                val tournament = tournamentsList.firstOrNull {
                    it.key == superMenuTournament.key
                } ?: return@mapIndexedNotNull null

                SuperMenuTournamentDataModel(
                    tournament.key,
                    superMenuTournament.title?.takeIf { it.isNotEmpty() } ?: tournament.name,
                    SportComponent.api.mapWithSportMapper(tournament.sportKey).iconUrl,
                    index,
                    superMenuTournament.analyticsId,
                    superMenuTournament.analyticsParameters
                )
            }

    /**
     * Keeps menu order and any duplicate rows; rows with no payload or champID are skipped.
     */
    fun getTournaments(): List<SuperMenuTournamentRemoteConfigModel> =
        superButtonMenuItemsRepository
            .getMenuItems()
            .asSequence()
            .flatMap { it.blocks }
            .filter { it.id == SuperMenuBlockType.CHAMPIONSHIPS }
            .flatMap { it.rows }
            .filter { it.isEnabled && it.id == SuperMenuSubItemType.CHAMPIONSHIPS }
            .mapNotNull {
                // For example, champID "x|y|123" yields key "123"; a champID without '|' is used
                // whole.
                val tournamentKey =
                    it.payload?.champID?.getValidTournamentKey() ?: return@mapNotNull null

                SuperMenuTournamentRemoteConfigModel(
                    key = tournamentKey,
                    title = it.payload.title,
                    analyticsId = it.analyticsModel?.event,
                    analyticsParameters = it.analyticsModel?.parameters,
                )
            }.toList()
}

// Only the part after the last '|' of a champ ID is used as the tournament key
private fun String.getValidTournamentKey() = TournamentKey(substringAfterLast('|'))
