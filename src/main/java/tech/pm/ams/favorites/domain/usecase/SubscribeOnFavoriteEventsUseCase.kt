/*
 * Turns the stored favorites set into a live list of line events. invoke watches the repository's
 * favorites flow, skips some repeated sets, and for each set it keeps it switches to a new
 * upstream subscription built from per-type keys, with categories and tournaments gated by remote
 * config. Upstream lists are filtered again against the repository. The first value seen by this
 * instance is used once to delete favorite event ids that the feed no longer returns.
 */
package tech.pm.ams.favorites.domain.usecase

import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.common.utlis.isAllListsEmpty
import tech.pm.ams.favorites.data.persistence.FavoritesRepository
import tech.pm.ams.favorites.domain.contract.FavoritesRemoteConfigContract
import tech.pm.ams.favorites.domain.usecase.entity.SimpleFavoriteModel
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.doOnFirstValue
import tech.pm.rxlite.api.map

@ExperimentalCoroutinesApi
@FlowPreview
class SubscribeOnFavoriteEventsUseCase @Inject constructor(
    private val repository: FavoritesRepository,
    private val remoteConfig: FavoritesRemoteConfigContract,
    private val sportContract: SportContract
) {

    /**
     * Shared by every subscription this instance creates: it starts true and is cleared after the
     * first cleanup, so later subscriptions skip the deletion step.
     */
    private var cleanupPending = AtomicBoolean(true)

    private fun Observable<List<LineEvent>>.filterFavoriteEvents(): Observable<List<LineEvent>> {
        return map { filterFavoritesEventsList(it) }
    }

    /**
     * Keeps an event if its own id is a favorite, or if its category or tournament id is a
     * favorite and that kind is enabled in remote config. A null category or tournament makes that
     * branch false.
     */
    private fun filterFavoritesEventsList(list: List<LineEvent>): List<LineEvent> {
        return list.filter {
            (it.category?.key?.id?.let { id -> repository.isFavorite(id) } == true && remoteConfig.favoriteCategoriesEnabled) ||
                    (it.tournament?.key?.id?.let { id -> repository.isFavorite(id) } == true && remoteConfig.favoriteTournamentsEnabled) ||
                    repository.isFavorite(it.key.id)
        }
    }

    private fun observeFavoritesEvents(list: Set<SimpleFavoriteModel>): Flow<List<LineEvent>> {
        // An empty set emits one empty list instead of opening an upstream subscription.
        if (list.isEmpty()) return flowOf(listOf())

        // Category and tournament keys depend on the remote config flags, while event keys are
        // always collected.
        val categoryKeys = if (remoteConfig.favoriteCategoriesEnabled) {
            list
                .asSequence()
                .filterIsInstance<SimpleFavoriteModel.Category>()
                .map(SimpleFavoriteModel.Category::id)
                .map(::CategoryKey)
                .toList()
        } else listOf()

        val tournamentKeys = if (remoteConfig.favoriteTournamentsEnabled) {
            list
                .asSequence()
                .filterIsInstance<SimpleFavoriteModel.Tournament>()
                .map(SimpleFavoriteModel.Tournament::id)
                .map(::TournamentKey)
                .toList()
        } else listOf()

        val eventKeys = list
            .asSequence()
            .filterIsInstance<SimpleFavoriteModel.Event>()
            .map(SimpleFavoriteModel.Event::id)
            .map(::EventKey)
            .toList()

        // For example, a set holding only categories with the category flag off gives three empty
        // lists, so one empty list is emitted.
        if (isAllListsEmpty(categoryKeys, tournamentKeys, eventKeys)) return flowOf(listOf())

        // Bridges the rxlite Observable into a Flow, forwarding each filtered list with trySend.
        return callbackFlow {
            val sub = sportContract.observeFavoritesEvents(categoryKeys, tournamentKeys, eventKeys)
                .filterFavoriteEvents()
                .doOnFirstValue {
                    if (cleanupPending.get()) {
                        removeIrrelevantEventIds(it, eventKeys)
                        cleanupPending.set(false)
                    }
                }
                .subscribe(this::trySend, ::error)

            // Keeps the producer open until the collector cancels, which happens when
            // flatMapLatest switches to a newer set, and then drops the upstream subscription.
            awaitClose { sub.unsubscribe() }
        }
    }

    private fun removeIrrelevantEventIds(
        events: List<LineEvent>,
        eventKeys: List<EventKey>
    ) {
        // With eventKeys E1, E2, E3 and returned events keyed E1 and E3, only E2 is deleted. If
        // nothing is missing, it returns without touching the repository.
        val irrelevantIds = (eventKeys - events.map(LineEvent::key)).run {
            if (isNotEmpty()) map { e -> SimpleFavoriteModel.Event(e.id) } else null
        } ?: return

        repository.deleteFavoritesList(irrelevantIds)
    }

    operator fun invoke(): Flow<List<LineEvent>> {
        return repository.favoritesFlow()
            .distinctUntilChanged { old, new ->
                val oldFiltered = old.filter {
                    (it is SimpleFavoriteModel.Category || it is SimpleFavoriteModel.Tournament)
                }
                val newFiltered = new.filter {
                    (it is SimpleFavoriteModel.Category || it is SimpleFavoriteModel.Tournament)
                }
                // Returning true drops the new set. That happens when the new set has at least one
                // category or tournament and all of them, and all its event entries, are already in
                // the old set. A new set with no categories or tournaments is always passed on.
                newFiltered.isNotEmpty() && oldFiltered.containsAll(newFiltered) &&
                        old.containsAll(new.filterIsInstance<SimpleFavoriteModel.Event>())
            }
            .flatMapLatest { observeFavoritesEvents(it) }
            .flowOn(Dispatchers.IO)
    }
}
